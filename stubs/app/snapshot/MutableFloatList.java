// Stand-in for Compose's SnapshotStateList<Float> under the name app.snapshot.MutableFloatList (see snapshots.StateList).
package app.snapshot;

public final class MutableFloatList extends snapshots.StateList {
}
