// Stand-in for Kotlin's kotlin.collections.AbstractList under the name lists.BaseList (R8 gave it an unused int
// constructor argument): the real AbstractList, read-only, built on getSize() and get(int).
package lists;

public abstract class BaseList extends kotlin.collections.AbstractList<Object> {
    protected BaseList(int unused) {
    }
}
