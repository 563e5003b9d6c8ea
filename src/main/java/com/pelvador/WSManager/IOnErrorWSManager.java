/*
 * Callback interface that WSManager invokes with the exception the WebSocket library reports.
 */
package com.pelvador.WSManager;

public interface IOnErrorWSManager {
    void onError(Exception ex);
}
