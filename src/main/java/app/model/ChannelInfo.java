/*
 * Pairs an audio channel type with a name string resource and an icon drawable resource, taking
 * both from two parallel static lists by the type's ordinal, and lets the object be flattened into
 * a Parcel and rebuilt from it. The Parcel holds the type's name, then nameRes, then iconRes, and
 * the Parcel constructor must read them in exactly that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.normedor.boostervolumeultra.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelInfo implements Parcelable
{
    /**
     * Entry i is the icon for the ChannelType whose ordinal is i; the five entries pair with the
     * five constants, and NAMES follows the same indexing.
     */
    public static final List<Integer> ICONS;
    public static final List<Integer> NAMES;
    public static final Parcelable.Creator<ChannelInfo> CREATOR;
    public int iconRes;
    public int nameRes;
    public ChannelType type;
    
    static {
        ICONS = new ArrayList<Integer>() {{
                this.add(R.drawable.ic_sellect_phone);
                this.add(R.drawable.ic_sellect_media);
                this.add(R.drawable.ic_sellect_notify);
                this.add(R.drawable.ic_sellect_system);
                this.add(R.drawable.ic_sellect_alarm);
            }};
        NAMES = new ArrayList<Integer>() {{
                this.add(R.string.ringtone);
                this.add(R.string.media);
                this.add(R.string.notification);
                this.add(R.string.system);
                this.add(R.string.alarm);
            }};
        // Rebuilds each object through the Parcel constructor; newArray only allocates an array of
        // nulls.
        CREATOR = new Parcelable.Creator<ChannelInfo>() {
            public ChannelInfo createFromParcel(final Parcel parcel) {
                return new ChannelInfo(parcel);
            }
            
            public ChannelInfo[] newArray(final int n) {
                return new ChannelInfo[n];
            }
        };
    }
    
    public ChannelInfo(final Parcel parcel) {
        // valueOf needs the exact constant name; writeToParcel supplies type.toString(), which for
        // this enum is the name.
        this.type = ChannelType.valueOf(parcel.readString());
        this.nameRes = parcel.readInt();
        this.iconRes = parcel.readInt();
    }
    
    public ChannelInfo(final ChannelType type) {
        this.type = type;
        // Example: TYPE_NOTIFICATION has ordinal 2, so it takes the third entries,
        // R.string.notification and R.drawable.ic_sellect_notify.
        this.nameRes = (int)ChannelInfo.NAMES.get(type.ordinal());
        this.iconRes = (int)ChannelInfo.ICONS.get(type.ordinal());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Channel{");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", nameRes='");
        sb.append(this.nameRes);
        sb.append('\'');
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append('}');
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.type.toString());
        parcel.writeInt(this.nameRes);
        parcel.writeInt(this.iconRes);
    }
    
    // Ordinals index into NAMES and ICONS, so the order must match those lists.
    public enum ChannelType
    {
        TYPE_RINGTONE, 
        TYPE_MEDIA, 
        TYPE_NOTIFICATION, 
        TYPE_SYSTEM, 
        TYPE_ALARM;
    }
}
