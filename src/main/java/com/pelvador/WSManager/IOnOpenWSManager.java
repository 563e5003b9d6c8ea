/*
 * Callback interface that WSManager invokes, without arguments, once the WebSocket connection
 * opens.
 */
package com.pelvador.WSManager;

public interface IOnOpenWSManager {
    void onOpen();
}
