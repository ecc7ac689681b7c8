package app.ui.dance.core.adapter;

/**
 * 列表项事件监听 (由具体列表扩展)
 */
public interface AdapterListener {
}
