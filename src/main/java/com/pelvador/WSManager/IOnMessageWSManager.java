/*
 * Callback interface that WSManager invokes with each text message received from the server.
 */
package com.pelvador.WSManager;

public interface IOnMessageWSManager {
    void onMessage(String message);
}
