package com.pelvador.WSManager;

import java.net.URI;
import java.util.Scanner;

/**
 * Connects to the ws:// URI given as argument, prints what happens and sends each line of input.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        WSManager ws = new WSManager(new URI(args[0]));
        ws.setOnOpen(() -> System.out.println("open"));
        ws.setOnMessage(message -> System.out.println("message: " + message));
        ws.setOnClose(() -> System.out.println("closed"));
        ws.setOnError(ex -> System.out.println("error: " + ex));
        if (!ws.connectBlocking()) return;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) ws.send(in.nextLine());
        ws.closeBlocking();
    }
}
