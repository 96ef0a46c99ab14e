/*
 * Groups BoosterRecord items under a title and subtitle; the item list starts empty.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class BoosterSection
{
    public List<BoosterRecord> items;
    public String subtitle;
    public String title;
    
    public BoosterSection() {
        this.items = new ArrayList<BoosterRecord>();
    }
}
