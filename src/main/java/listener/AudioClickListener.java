/*
 * Voice message playback in a chat list goes through the adapter's one shared MediaPlayer, and
 * adapter.playingPosition is the shared state naming the playing row, or -1 when none plays.
 */
package listener;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornefen.app.data.response.ChatInfo;
import com.tornefen.app.ui.adapter.ChatAdapter;

/**
 * 语音消息点击：用列表共用的播放器播放这条语音。再点正在播放的一条则停止，点另一条则先停下当前的。
 * side 0 是对方的消息，1 是自己的。
 */
public final class AudioClickListener implements View.OnClickListener {
    public final ChatInfo item;
    public final ChatAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final int side;

    public AudioClickListener(ChatInfo item, ChatAdapter adapter, int position, RecyclerView.ViewHolder holder, int side) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.side = side;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = adapter.mediaPlayer;
        // Whether this row was playing is read before reset, since reset and the -1 below wipe
        // that state.
        boolean playing = adapter.playingPosition == position;
        player.reset();
        adapter.playingPosition = -1;
        if (playing) {
            return;
        }
        try {
            player.setDataSource(item.getContent());
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> adapter.playingPosition = -1);
            player.prepareAsync();
            // playingPosition is set once preparation starts, not when sound starts; an exception
            // from setDataSource skips this line and leaves it at -1.
            adapter.playingPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
