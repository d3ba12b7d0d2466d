/*
 * Shows a chat conversation in a RecyclerView using twelve layouts: text, image, product, audio,
 * video and file messages, each in a left and a right form. The constructor registers one delegate
 * per type code and passes type selection to ChatItemTypeListener. Every delegate is built with
 * this adapter, so they all see the same public state: one MediaPlayer, the playing position, the
 * running animation and the other party's avatar URL. The static helpers isOlderThan90Days and
 * setFileTypeIcon, and the instance helper bindAvatar, are available to those delegates.
 */
package com.tornefen.app.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.listener.UserManager;
import app.util.AppUtils;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.tornefen.app.R;
import com.tornefen.app.data.response.ChatInfo;
import com.tornefen.app.data.response.UserInfo;
import com.tornefen.app.databinding.ChatItemAudioViewLeftBinding;
import com.tornefen.app.databinding.ChatItemAudioViewRightBinding;
import com.tornefen.app.databinding.ChatItemFileViewLeftBinding;
import com.tornefen.app.databinding.ChatItemFileViewRightBinding;
import com.tornefen.app.databinding.ChatItemImageViewLeftBinding;
import com.tornefen.app.databinding.ChatItemImageViewRightBinding;
import com.tornefen.app.databinding.ChatItemProductViewLeftBinding;
import com.tornefen.app.databinding.ChatItemProductViewRightBinding;
import com.tornefen.app.databinding.ChatItemTextViewLeftBinding;
import com.tornefen.app.databinding.ChatItemTextViewRightBinding;
import com.tornefen.app.databinding.ChatItemVideoViewLeftBinding;
import com.tornefen.app.databinding.ChatItemVideoViewRightBinding;
import com.tornefen.app.ui.activity.user.ChatItemTypeListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ChatAdapter extends BaseMultiItemAdapter<ChatInfo> {
    /**
     * Codes for the twelve layouts. Within each message kind, the even code is the left layout and
     * the odd code is the right one.
     */
    private static final int ITEM_TYPE_TEXT_LEFT = 0;
    private static final int ITEM_TYPE_TEXT_RIGHT = 1;
    private static final int ITEM_TYPE_IMAGE_LEFT = 2;
    private static final int ITEM_TYPE_IMAGE_RIGHT = 3;
    private static final int ITEM_TYPE_PRODUCT_LEFT = 4;
    private static final int ITEM_TYPE_PRODUCT_RIGHT = 5;
    private static final int ITEM_TYPE_AUDIO_LEFT = 6;
    private static final int ITEM_TYPE_AUDIO_RIGHT = 7;
    private static final int ITEM_TYPE_VIDEO_LEFT = 8;
    private static final int ITEM_TYPE_VIDEO_RIGHT = 9;
    private static final int ITEM_TYPE_FILE_LEFT = 10;
    private static final int ITEM_TYPE_FILE_RIGHT = 11;

    /**
     * One player for the whole list, created with the adapter and reached through this public
     * field, so every audio row shares a single source.
     */
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Adapter position of the row whose audio is playing. It starts at -1, which matches no
     * position.
     */
    public int playingPosition = -1;
    /**
     * Animation of the playing row; null until one is assigned.
     */
    public AnimationDrawable currentAnimation;

    /**
     * Avatar URL for every message whose isSelf is false. It stays empty until the adapter's owner
     * sets it.
     */
    public String otherAvatar = "";

    /**
     * Only the type codes registered here have a delegate, so ChatItemTypeListener must return
     * values from 0 to 11.
     */
    public ChatAdapter ( ) {
        super();
        // Register one delegate per item type.
        TextLeftItemDelegate textLeftProvider = new TextLeftItemDelegate(this);
        addItemType(ITEM_TYPE_TEXT_LEFT,textLeftProvider );

        TextRightItemDelegate textRightProvider = new TextRightItemDelegate(this);
        addItemType(ITEM_TYPE_TEXT_RIGHT,textRightProvider );

        ImageLeftItemDelegate imageLeftProvider = new ImageLeftItemDelegate(this);
        addItemType(ITEM_TYPE_IMAGE_LEFT,imageLeftProvider );

        ImageRightItemDelegate imageRightProvider = new ImageRightItemDelegate(this);
        addItemType(ITEM_TYPE_IMAGE_RIGHT,imageRightProvider );

        ProductLeftItemDelegate productLeftProvider = new ProductLeftItemDelegate(this);
        addItemType(ITEM_TYPE_PRODUCT_LEFT,productLeftProvider );

        ProductRightItemDelegate productRightProvider = new ProductRightItemDelegate(this);
        addItemType(ITEM_TYPE_PRODUCT_RIGHT,productRightProvider );

        AudioLeftItemDelegate audioLeftProvider = new AudioLeftItemDelegate(this);
        addItemType(ITEM_TYPE_AUDIO_LEFT,audioLeftProvider );

        ChatAudioRightDelegate audioRightProvider = new ChatAudioRightDelegate(this);
        addItemType(ITEM_TYPE_AUDIO_RIGHT,audioRightProvider );

        ChatVideoLeftDelegate videoLeftProvider = new ChatVideoLeftDelegate(this);
        addItemType(ITEM_TYPE_VIDEO_LEFT,videoLeftProvider );

        ChatVideoRightBinder videoRightProvider = new ChatVideoRightBinder(this);
        addItemType(ITEM_TYPE_VIDEO_RIGHT,videoRightProvider );

        FileLeftItemDelegate fileLeftProvider = new FileLeftItemDelegate(this);
        addItemType(ITEM_TYPE_FILE_LEFT,fileLeftProvider );

        FileRightItemDelegate fileRightProvider = new FileRightItemDelegate(this);
        addItemType(ITEM_TYPE_FILE_RIGHT,fileRightProvider);

        // Picks the item type for each message.
        onItemViewType(new ChatItemTypeListener());
    }

    /**
     * Tells whether a compact yyyyMMddHHmmss timestamp lies more than 90 days before now. The
     * input is parsed, reformatted to yyyy-MM-dd HH:mm:ss and parsed again, all in the device's
     * default time zone. The gap to now is taken in milliseconds and divided by 1000. A sent time
     * in the future gives a negative gap and returns false.
     */
    public static boolean isOlderThan90Days(String date) {
        long diffSeconds = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "";
            // A parse failure here leaves dateTime empty. The outer parse then throws, diffSeconds
            // stays 0 and the method returns false, so a bad or null date never counts as old.
            try {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                Date parse = dateFormat.parse(date);
                String format = simpleDateFormat1.format(parse);
                dateTime = format;
            } catch (Exception ignored) {
            }
            // Formatting and reparsing the current time drops its milliseconds, matching the
            // whole-second precision of the sent time.
            Date nowDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            Date sentDate = simpleDateFormat.parse(dateTime);
            diffSeconds = ((nowDate != null ? nowDate.getTime() : 0) - (sentDate != null ? sentDate.getTime() : 0)) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 90 days is 7,776,000 seconds. The test is strict: exactly 90 days returns false, while
        // 91 days (7,862,400 seconds) returns true.
        return (90 * 24 * 60 * 60) < diffSeconds;
    }

    /**
     * Empties the fallback text and sets its height to 10 pixels, then picks the avatar URL by
     * sender: the current user's photo from UserManager when isSelf is true, otherAvatar
     * otherwise. When UserManager has no user, the URL stays null. The load is given the default
     * user drawable as its placeholder.
     */
    public void bindAvatar(ImageView avatarImage, TextView noAvatarText, ChatInfo userInfo) {
        noAvatarText.setHeight(10);
        noAvatarText.setText("");
        String avatarUrl = null;
        if (userInfo.isSelf()) {
            UserInfo user = UserManager.getUserInfo();
            if (user != null) {
                avatarUrl = user.getPhoto();
            }
        } else {
            avatarUrl = otherAvatar;
        }
        AppUtils.loadImageWithPlaceholder(avatarImage, avatarUrl, R.drawable.tornefen_icon_user_logo);
    }

    /**
     * Each holder keeps the view binding for its layout, whose root becomes the row's itemView.
     * The twelve holders differ only in their binding class.
     */
    public static final class ItemTextLeftVH extends RecyclerView.ViewHolder {
        public final ChatItemTextViewLeftBinding binding;

        public ItemTextLeftVH(ChatItemTextViewLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemTextRightVH extends RecyclerView.ViewHolder {
        public final ChatItemTextViewRightBinding binding;

        public ItemTextRightVH(ChatItemTextViewRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemImageLeftVH extends RecyclerView.ViewHolder {
        public final ChatItemImageViewLeftBinding binding;

        public ItemImageLeftVH(ChatItemImageViewLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemImageRightVH extends RecyclerView.ViewHolder {
        public final ChatItemImageViewRightBinding binding;

        public ItemImageRightVH(ChatItemImageViewRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemProductLeftVH extends RecyclerView.ViewHolder {
        public final ChatItemProductViewLeftBinding binding;

        public ItemProductLeftVH(ChatItemProductViewLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemProductRightVH extends RecyclerView.ViewHolder {
        public final ChatItemProductViewRightBinding binding;

        public ItemProductRightVH(ChatItemProductViewRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemAudioLeftVH extends RecyclerView.ViewHolder {
        public final ChatItemAudioViewLeftBinding binding;

        public ItemAudioLeftVH(ChatItemAudioViewLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemAudioRightVH extends RecyclerView.ViewHolder {
        public final ChatItemAudioViewRightBinding binding;

        public ItemAudioRightVH(ChatItemAudioViewRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemVideoLeftVH extends RecyclerView.ViewHolder {
        public final ChatItemVideoViewLeftBinding binding;
        public ItemVideoLeftVH(ChatItemVideoViewLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemVideoRightVH extends RecyclerView.ViewHolder {
        public final ChatItemVideoViewRightBinding binding;
        public ItemVideoRightVH(ChatItemVideoViewRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemFileLeftVH extends RecyclerView.ViewHolder {
        public final ChatItemFileViewLeftBinding binding;
        public ItemFileLeftVH(ChatItemFileViewLeftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemFileRightVH extends RecyclerView.ViewHolder {
        public final ChatItemFileViewRightBinding binding;
        public ItemFileRightVH(ChatItemFileViewRightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sets a file row's icon from the extension of fileName, taken as the text after its last dot.
     * For example, "report.PDF" gives "pdf" and the PDF drawable. "notes." and "notes" have no
     * extension and fall to the default, as does an empty name. fileName must not be null, since
     * isEmpty is called on it.
     */
    public static void setFileTypeIcon(String fileName, ImageView fileIcon, String fileUrl) {
        String fileExtension = "";
        if (!fileName.isEmpty()) {
            int mid = fileName.lastIndexOf('.');
            if (mid > -1 && mid < fileName.length() - 1) {
                fileExtension = fileName.substring(mid + 1);
            }
        }
        Locale locale = Locale.ROOT;
        // Lowercasing lets "PDF" and "pdf" reach the same case, in any device language.
        String lowerCase = fileExtension.toLowerCase(locale);
        int icon;
        // Document, archive and audio extensions pick a fixed drawable. Image and video extensions
        // instead load a picture from fileUrl and return early, skipping setImageResource.
        switch (lowerCase) {
            case "doc", "docx" -> icon = R.drawable.icon_chat_file_doc;
            case "txt" -> icon = R.drawable.icon_chat_file_txt;
            case "ppt", "pptx" -> icon = R.drawable.icon_chat_file_ppt;
            case "xls", "xlsx" -> icon = R.drawable.icon_chat_file_excel;
            case "pdf" -> icon = R.drawable.icon_chat_file_pdf;
            case "zip" -> icon = R.drawable.icon_chat_file_zip;
            case "rar" -> icon = R.drawable.icon_chat_file_rar;
            // An image file is its own preview: the file URL is loaded straight into the icon.
            case "jpg" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl,8);
                return;
            }
            case "gif" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl,8);
                return;
            }
            case "png" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl,8);
                return;
            }
            case "swf" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl,8);
                return;
            }
            case "tiff", "jpeg" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl,8);
                return;
            }
            case "mp3", "wma" -> icon = R.drawable.icon_chat_file_audio;
            // Video files load fileUrl with a fixed query string appended, so fileUrl must not be
            // null for these cases.
            case "flv" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl.concat("?x-oss-process=video/snapshot,t_4000,f_jpg,w_240,h_240,m_fast,ar_auto"),8);
                return;
            }
            case "mp4" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl.concat("?x-oss-process=video/snapshot,t_4000,f_jpg,w_240,h_240,m_fast,ar_auto"),8);
                return;
            }
            case "mov" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl.concat("?x-oss-process=video/snapshot,t_4000,f_jpg,w_240,h_240,m_fast,ar_auto"),8);
                return;
            }
            case "mvb" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl.concat("?x-oss-process=video/snapshot,t_4000,f_jpg,w_240,h_240,m_fast,ar_auto"),8);
                return;
            }
            case "rmvb" -> {
                AppUtils.loadImageWithError(fileIcon, fileUrl.concat("?x-oss-process=video/snapshot,t_4000,f_jpg,w_240,h_240,m_fast,ar_auto"),8);
                return;
            }
            // An unknown or absent extension gives 0, and setImageResource(0) leaves the view with
            // no drawable.
            default -> icon = 0;
        }
        fileIcon.setImageResource(icon);
    }
}
