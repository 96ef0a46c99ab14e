/*
 * Process-wide holder for one shared, initially empty list of BoosterRecord objects; getInstance
 * creates it lazily under a lock, so concurrent first calls get the same instance.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class BoosterRecordStore
{
    public static BoosterRecordStore instance;
    public List<BoosterRecord> records;
    
    public BoosterRecordStore() {
        this.records = new ArrayList<BoosterRecord>();
    }
    
    public static synchronized BoosterRecordStore getInstance() {
        if (BoosterRecordStore.instance == null) {
            BoosterRecordStore.instance = new BoosterRecordStore();
        }
        return BoosterRecordStore.instance;
    }
}
