/*
 * Stand-in for the YouTube player fragment (the player library is not served): a plain support
 * Fragment that shows, as text, which video would play. It never goes fullscreen.
 */
package app.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class VideoPlayerFragment extends Fragment {
    private static final String ARG_VIDEO_ID = "video_id";
    private TextView label;

    public static VideoPlayerFragment newInstance(String videoId) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        label = new TextView(inflater.getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(0xFFFFFFFF);
        label.setBackgroundColor(0xFF000000);
        showVideo();
        return label;
    }

    public void playVideo(String videoId) {
        getArguments().putString(ARG_VIDEO_ID, videoId);
        showVideo();
    }

    private void showVideo() {
        if (label != null) {
            label.setText("Playing video " + getArguments().getString(ARG_VIDEO_ID));
        }
    }

    public void exitFullscreen() {
    }

    public static boolean isFullscreen() {
        return false;
    }
}
