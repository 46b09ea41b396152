// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener under the name app.client.ConnectionCallbacks (Play services is not served here).
package app.client;

public interface ConnectionCallbacks {
}
