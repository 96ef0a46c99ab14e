package com.normedor.boostervolumeultra.screen.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.adapter.ModeProfileAdapter;

import app.bus.EventBus;
import app.bus.EventListener;
import app.bus.event.ClearEvent;
import app.equalizer.presets.SoundProfile;
import app.ui.BoosterFragment;

/**
 * Profile list tab. Its rows are redrawn whenever a ClearEvent is posted on the bus.
 */
public class FragmentProfile extends BoosterFragment implements EventListener {

    @BindView(R.id.rcv_mode_booster)
    public RecyclerView rcvMode;
    public ModeProfileAdapter modeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profiles, container, false);
        ButterKnife.bind(this, view);
        // Registers on every view creation; onDestroyView() takes it off the bus listener list.
        EventBus.getInstance().register(this);
        // One row per SoundProfile value, and a row click opens the booster with that profile.
        modeAdapter = new ModeProfileAdapter(SoundProfile.values(), this::openBooster);
        rcvMode.setAdapter(modeAdapter);
        return view;
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof ClearEvent) {
            try {
                modeAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // the list is refreshed on the next event
            }
        }
    }

    /**
     * Removes this fragment from the bus listener list directly, not through a bus method.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().listeners.remove(this);
    }
}
