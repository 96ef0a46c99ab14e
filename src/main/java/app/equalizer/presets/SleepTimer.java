/*
 * Counts down to stopping playback against an absolute end time, so pauses and late messages do
 * not make the countdown drift. Each tick works out the time left from elapsedRealtime, writes it
 * to ServicePlayAudio.sleepTime and the bus, and schedules the next tick. pause saves the time
 * left, and resume builds a new end time from it. Ticks are delivered on the main looper, so the
 * state is read and written there.
 */
package app.equalizer.presets;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import app.bus.EventBus;
import app.bus.event.MessageEvent;

import core.util.AppUtils;

/**
 * Pausable countdown of the sleep timer, driven by handler message 1 on the main thread. Each
 * tick posts the remaining time on the bus; when the time is up, playback is stopped. It is
 * started by setting running and sending message 1 (see ServicePlayAudio.startSleepTimer).
 */
public class SleepTimer {
    /**
     * Length of the countdown; the first tick uses it to fix stopTime.
     */
    public final long millisInFuture;
    public final long tickInterval;
    /**
     * Elapsed-realtime at which the time is up; 0 until the first tick.
     */
    public long stopTime;
    /**
     * Milliseconds left when the timer was paused.
     */
    public long pauseTime;
    public boolean running;
    public boolean paused;
    public Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    public SleepTimer(long millisInFuture, long tickInterval) {
        this.millisInFuture = millisInFuture;
        this.tickInterval = tickInterval;
    }

    /**
     * Message 1 is a tick. Ticks arriving while stopped or paused are dropped.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what != 1 || !running || paused) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        if (stopTime == 0) {
            // The end is fixed at the first tick, not at construction, so a timer built early
            // starts counting only once message 1 is sent.
            stopTime = now + millisInFuture;
        }
        long remaining = stopTime - now;
        if (remaining <= 0) {
            running = false;
            // stopPlayback also stores a sleep time of 0
            if (ServicePlayAudio.instance != null) {
                ServicePlayAudio.instance.stopPlayback();
            }
            return true;
        }
        // the service's sleep time follows the countdown, so a rebuilt notification (pause, next)
        // shows the time left
        if (ServicePlayAudio.instance != null) {
            ServicePlayAudio.instance.sleepTime = remaining;
        }
        EventBus.getInstance().post(new MessageEvent(AppUtils.formatSleepTime(remaining)));
        // The delay is capped by the time left, so the last tick lands at the end. With
        // tickInterval 1000 and 300 ms left, the next tick comes after 300 ms and finds remaining
        // at or below 0.
        handler.sendMessageDelayed(handler.obtainMessage(1), Math.min(tickInterval, remaining));
        return true;
    }

    /**
     * Keeps the time left and stops ticking. Does nothing unless the timer is counting.
     */
    public void pause() {
        if (!running || paused) {
            return;
        }
        paused = true;
        // Before any tick there is no end time, so the whole length is kept. A 60000 ms timer
        // paused before its first tick resumes with 60000 ms.
        pauseTime = stopTime == 0 ? millisInFuture : stopTime - SystemClock.elapsedRealtime();
        // Removing the queued tick stops the countdown; handleMessage would also drop that tick
        // while paused.
        handler.removeMessages(1);
    }

    /**
     * Goes on from the time left at pause, or starts a timer that was never started. Does nothing
     * while the timer is counting.
     */
    public void resume() {
        if (running && !paused) {
            return;
        }
        // Only a paused timer gets a new end time. A timer never started keeps stopTime at 0, so
        // its first tick sets the end from millisInFuture.
        if (paused) {
            stopTime = SystemClock.elapsedRealtime() + pauseTime;
        }
        running = true;
        paused = false;
        pauseTime = 0;
        handler.sendMessage(handler.obtainMessage(1));
    }

    public boolean isPaused() {
        return paused;
    }
}
