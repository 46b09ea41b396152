// Stand-in for AppCompat's MenuBuilder.ItemInvoker under the name app.menu.ItemInvoker.
package app.menu;

public interface ItemInvoker extends androidx.appcompat.view.menu.MenuBuilder.ItemInvoker {
}
