/*
 * Drives at most one MediaRecorder at a time. A non-null recorder means recording is in progress,
 * so starting twice, or stopping or cancelling while idle, does nothing. startRecord opens a
 * timestamped file in the cache audio folder and starts the recorder and a one-minute countdown.
 * The countdown's end stops the recording exactly as a user stop does. Every path ends in release,
 * which cancels the timer, stops and frees the recorder, and closes the file stream, in that
 * order. Listener calls for the state, each tick and the result follow release, so the recorder is
 * already null when they run.
 */
package com.landavo.chat.audio;

import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.baselibrary.log.NLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 语音录制: records an AMR file from the microphone for up to a minute, counting the time left
 * down; stop hands the file and its length in seconds to the listener, cancel deletes it.
 */
public class AudioRecorderPanel {
    /**
     * The longest recording allowed, which is also the length of the countdown.
     */
    private static final long MAX_MILLIS = 60_000L;

    private final FragmentActivity activity;
    private OnRecordListener recordListener;
    private MediaRecorder recorder;
    private FileOutputStream output;
    private File audioFile;
    private long startTime;
    private CountDownTimer timer;

    public AudioRecorderPanel(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = new File(activity.getCacheDir(), "audio");
        dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + ".amr");
        try {
            output = new FileOutputStream(audioFile);
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The recorder writes through the stream's file descriptor, so the stream stays open
            // until release closes it after the recorder is freed.
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // No stop is asked for, since the recorder may never have started. The partial file is
            // deleted and the exception message goes to the listener.
            release(false);
            audioFile.delete();
            if (recordListener != null) {
                recordListener.onRecordFail(e.getMessage());
            }
            return;
        }
        // The start time is taken only after start() succeeded, so setup time is not counted.
        startTime = SystemClock.elapsedRealtime();
        // Ticks every 1000 ms with the time left counting down from about 60000. onFinish at the
        // limit calls stopRecord, so the result reaches the listener just as with a user stop.
        timer = new CountDownTimer(MAX_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (recordListener != null) {
                    recordListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                stopRecord();
            }
        }.start();
        // RECORDING is reported only once the recorder and the timer are both running.
        stateChanged(RecordState.RECORDING);
    }

    /**
     * Ends the recording and hands the file on.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        // Rounded to the nearest second with a minimum of 1. For example, 2600 ms gives 3, and 300
        // ms rounds to 0 and becomes 1.
        int durationSec = (int) Math.max(1, Math.round((SystemClock.elapsedRealtime() - startTime) / 1000.0));
        boolean stopped = release(true);
        stateChanged(RecordState.IDLE);
        if (recordListener == null) {
            return;
        }
        // stopped is false when MediaRecorder.stop threw, which it does when no valid audio was
        // captured, such as a stop right after start.
        if (stopped) {
            recordListener.onRecordSuccess(audioFile.getAbsolutePath(), durationSec);
        } else {
            audioFile.delete();
            recordListener.onRecordFail("record failed");
        }
    }

    public void cancelRecord() {
        if (recorder == null) {
            return;
        }
        // The stop result is ignored because the file is deleted either way.
        release(true);
        audioFile.delete();
        stateChanged(RecordState.IDLE);
    }

    /**
     * Stops (if asked) and frees the recorder; false when stopping failed (nothing usable
     * recorded).
     */
    private boolean release(boolean stop) {
        boolean ok = true;
        // The timer is cancelled first so its onFinish cannot call stopRecord during or after
        // teardown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (recorder != null) {
            try {
                if (stop) {
                    recorder.stop();
                }
            } catch (RuntimeException e) {
                ok = false;
            }
            // The recorder is freed even when stop threw.
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                // A close failure is only logged and does not change the returned result.
                NLog.e(e);
            }
            output = null;
        }
        return ok;
    }

    private void stateChanged(RecordState state) {
        if (recordListener != null) {
            recordListener.onRecordStateChanged(state);
        }
    }

    public enum RecordState {
        IDLE,
        RECORDING
    }

    public interface OnRecordListener {
        void onRecordSuccess(String audioFilePath, int durationSec);

        void onRecordFail(String msg);

        void onTick(long millisUntilFinished);

        void onRecordStateChanged(RecordState state);
    }
}
