// Stand-in for Compose's SubcomposeSlotReusePolicy under the name layoutstate.DataHolder, with the code's method names:
// a real policy whose getSlotsToRetain is removeStaleEntries and areCompatible is areKeysEqual.
package layoutstate;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public interface DataHolder extends SubcomposeSlotReusePolicy {
    void removeStaleEntries(containers.SlotSet values);

    boolean areKeysEqual(Object first, Object second);

    @Override
    default void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        removeStaleEntries(new containers.SlotSet(slotIds));
    }

    @Override
    default boolean areCompatible(Object slotId, Object reusableSlotId) {
        return areKeysEqual(slotId, reusableSlotId);
    }
}
