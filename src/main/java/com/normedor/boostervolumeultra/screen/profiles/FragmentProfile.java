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
        // Registers on every view creation; x() takes it off the bus listener list.
        EventBus.getInstance().register(this);
        // One row per SoundProfile value, and row events are routed back into onEvent.
        modeAdapter = new ModeProfileAdapter(SoundProfile.values(), this::onEvent);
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
    public void x() {
        F = true;
        EventBus.getInstance().listeners.remove(this);
    }
}
