/*
 * Callback interface that WSManager invokes, without arguments, when its WebSocket connection
 * closes.
 */
package com.pelvador.WSManager;

public interface IOnCloseWSManager {
    void onClose();
}
