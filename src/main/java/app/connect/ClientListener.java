/*
 * Extends Client with one extra callback, onReady, and nothing else.
 */
package app.connect;

import app.client.Client;

public interface ClientListener extends Client {
    void onReady();
}
