// Stand-in for Play services' ClientSettings under the name app.noise.ClientOptions: the settings handed to a client builder (Play services is not served here).
package app.noise;

public class ClientOptions {
}
