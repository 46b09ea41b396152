package X1;

/** The chat rows' name for the mesh service; app.bluetooth.BleRepository implements it. */
public interface BleRepository {
}
