// Stand-in for Play services' Api.BaseClientBuilder under the name app.core.BaseFactory: the base of client builders (Play services is not served here).
package app.core;

/**
 * ClientFactory (app/connect) extends this. The same name is also called as BaseFactory.start(Context)
 * by ActionFunction kind 6 (start the mesh service): that app role is not written here.
 */
public abstract class BaseFactory {
}
