package app.chat.listener;

/**
 * Holder of the extend menu's clicks. ChatItemClickListener reads the chat screen from it.
 */
public interface ChatMenuHolder {
}
