// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks under the name app.client.ConnectionListener (Play services is not served here).
package app.client;

public interface ConnectionListener {
}
