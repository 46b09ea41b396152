// Stand-in for kotlinx.collections.immutable's ImmutableList (Compose runtime's bundled copy) under the name
// vectors.IndexedList: a real ImmutableList, read through getSize() and get(int).
package vectors;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

public interface IndexedList extends ImmutableList<Object> {
    int getSize();

    @Override
    Object get(int index);
}
