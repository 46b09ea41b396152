/*
 * Declares an abstract factory, extending BaseFactory, whose one method builds a Client from a
 * context, a looper, options, an extra object, and connection listener and callbacks.
 */
package app.connect;

import app.noise.ClientOptions;

import android.content.Context;
import android.os.Looper;

import app.core.BaseFactory;

import app.client.Client;
import app.client.ConnectionCallbacks;
import app.client.ConnectionListener;

public abstract class ClientFactory extends BaseFactory {
    public abstract Client createClient(Context context, Looper looper, ClientOptions options, Object obj, ConnectionListener listener, ConnectionCallbacks callbacks);
}
