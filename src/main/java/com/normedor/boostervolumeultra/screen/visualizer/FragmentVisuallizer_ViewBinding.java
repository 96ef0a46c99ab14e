/*
 * Connects FragmentVisuallizer to its layout. Each required view is looked up once and stored in
 * the fragment's field. Each of the eight controls is also kept in a view field of this binder and
 * given a debouncing click listener that calls target.click. Those binder fields let unbind detach
 * the listeners after the fragment's fields are nulled, and they are the only hold on next, prev
 * and allow. A missing view or a wrong type makes the lookup throw, naming the field or method.
 */
package com.normedor.boostervolumeultra.screen.visualizer;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of fragment_visualizer to the fields of FragmentVisuallizer, and sends clicks on
 * the eight player controls to its click(View) method, which tells them apart by view id.
 */
public class FragmentVisuallizer_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    private FragmentVisuallizer target;

    /**
     * Kept only so unbind can clear their click listeners; set in the constructor and nulled in
     * unbind.
     */
    public View viewTimeSleep;
    public View viewControlPlay;
    public View viewControlRepeat;
    public View viewControlShuffle;
    public View viewPlaylistChooser;
    public View viewControlNext;
    public View viewControlPrev;
    public View viewAllow;

    /**
     * target is final because the anonymous click listeners capture it.
     */
    public FragmentVisuallizer_ViewBinding(final FragmentVisuallizer target, View source) {
        this.target = target;

        // rcvAudio is bound to the rcv_folder id, whose name differs from the field's.
        target.rcvAudio = Utils.findRequiredViewAsType(source, R.id.rcv_folder, "field 'rcvAudio'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views that are both a field and a click target are looked up once; the message names
        // both uses.
        View view = Utils.findRequiredView(source, R.id.ll_time_sleep, "field 'llTimeSleep' and method 'click'");
        target.llTimeSleep = view;
        viewTimeSleep = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // first, so a quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view itself, the same object stored in the fragment's field for
                // the controls that have one.
                target.click(v);
            }
        });
        target.tvTimeSleep = Utils.findRequiredViewAsType(source, R.id.tv_time_sleep, "field 'tvTimeSleep'", TextView.class);
        // The permission and audio containers are plain Views with no click wired to them here.
        target.llPermissionContainer = Utils.findRequiredView(source, R.id.ll_permission_container, "field 'llPermissionContainer'");
        target.llAudioContainer = Utils.findRequiredView(source, R.id.ll_audio_container, "field 'llAudioContainer'");

        // player control
        target.imPlayingCover = Utils.findRequiredViewAsType(source, R.id.iv_playing_cover, "field 'imPlayingCover'", CircleImageView.class);
        // The one local variable view is reused for each lookup; at each setOnClickListener it
        // holds the view just found.
        view = Utils.findRequiredView(source, R.id.anim_control_play, "field 'imControlPlay' and method 'click'");
        // castView checks the type of the view already found instead of looking it up again.
        target.imControlPlay = Utils.castView(view, R.id.anim_control_play, "field 'imControlPlay'", AppCompatImageView.class);
        viewControlPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // sbTimeAudio gets only a field; no seek listener is set here.
        target.sbTimeAudio = Utils.findRequiredViewAsType(source, R.id.sb_time_audio, "field 'sbTimeAudio'", SeekBar.class);
        target.tvPlayingCurrent = Utils.findRequiredViewAsType(source, R.id.tv_playing_current, "field 'tvPlayingCurrent'", TextView.class);
        target.tvPlayingTotal = Utils.findRequiredViewAsType(source, R.id.tv_playing_total, "field 'tvPlayingTotal'", TextView.class);
        target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_playing_audio_name, "field 'tvAudioName'", TextView.class);
        target.tvAudioDes = Utils.findRequiredViewAsType(source, R.id.tv_playing_artist, "field 'tvAudioDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_control_repeat, "field 'imRepeat' and method 'click'");
        target.imRepeat = Utils.castView(view, R.id.iv_control_repeat, "field 'imRepeat'", AppCompatImageView.class);
        viewControlRepeat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_control_shuffle, "field 'imShuffle' and method 'click'");
        target.imShuffle = Utils.castView(view, R.id.iv_control_shuffle, "field 'imShuffle'", AppCompatImageView.class);
        viewControlShuffle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_playlist_chooser, "field 'imPlaylistChooser' and method 'click'");
        target.imPlaylistChooser = Utils.castView(view, R.id.iv_playlist_chooser, "field 'imPlaylistChooser'", AppCompatImageView.class);
        viewPlaylistChooser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        // findRequiredView does no type check, so any view type under these ids is accepted.
        target.llPlayingcontainer = Utils.findRequiredView(source, R.id.ll_playing_container, "field 'llPlayingcontainer'");
        target.llPlayListcontainer = Utils.findRequiredView(source, R.id.ll_playlist_container, "field 'llPlayListcontainer'");

        // These three are bound only for their clicks; the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.iv_control_next, "method 'click'");
        viewControlNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_control_prev, "method 'click'");
        viewControlPrev = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_allow, "method 'click'");
        viewAllow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Clears the fields and detaches the click listeners set in the constructor. Throws if called
     * twice.
     */
    @Override
    public void unbind() {
        // The local copy lets the fields be cleared through it after this.target is nulled.
        FragmentVisuallizer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so any later unbind fails at the check above.
        this.target = null;

        // Nulls every field set in the constructor, so the fragment holds no views once its view
        // is gone.
        target.rcvAudio = null;
        target.tvTitle = null;
        target.llTimeSleep = null;
        target.tvTimeSleep = null;
        target.llPermissionContainer = null;
        target.llAudioContainer = null;
        target.imPlayingCover = null;
        target.imControlPlay = null;
        target.sbTimeAudio = null;
        target.tvPlayingCurrent = null;
        target.tvPlayingTotal = null;
        target.tvAudioName = null;
        target.tvAudioDes = null;
        target.imRepeat = null;
        target.imShuffle = null;
        target.imPlaylistChooser = null;
        target.llPlayingcontainer = null;
        target.llPlayListcontainer = null;

        // Listeners are removed through the binder's own fields, because the fragment's fields are
        // already null and next, prev and allow never had one.
        viewTimeSleep.setOnClickListener(null);
        viewTimeSleep = null;
        viewControlPlay.setOnClickListener(null);
        viewControlPlay = null;
        viewControlRepeat.setOnClickListener(null);
        viewControlRepeat = null;
        viewControlShuffle.setOnClickListener(null);
        viewControlShuffle = null;
        viewPlaylistChooser.setOnClickListener(null);
        viewPlaylistChooser = null;
        viewControlNext.setOnClickListener(null);
        viewControlNext = null;
        viewControlPrev.setOnClickListener(null);
        viewControlPrev = null;
        viewAllow.setOnClickListener(null);
        viewAllow = null;
    }
}
