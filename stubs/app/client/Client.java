// Stand-in for Play services' Api.Client under the name app.client.Client: the client an API builder makes (Play services is not served here).
package app.client;

public interface Client {
}
