/*
 * Shows the categories of a ChannelList as a side popup list. The user can page through categories
 * with the arrow buttons or D-pad left/right, wrap through channels with up/down, and toggle
 * favourites with a long press or Menu. The static selectedGroup and selectedItem hold the cursor
 * for every instance, and restoreSelection reloads them from
 * ChannelList.categoryIndex/channelIndex at construction and after each dismissal. showGroup
 * builds a new ChannelAdapter per category and wires its click, focus, long-press and key
 * callbacks back into this class. Every interaction restarts a 10-second dismiss timer. The file
 * also holds static helpers that cast an Object argument and forward one call.
 */
package app.channel.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import b.b.k.k;
import b.l.c.s;

import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelList;

import com.player.activity.PlayerActivity;
import com.player.diypnz2022np.R;
import com.player.views.RVListView;

import nplus.n.p.NPStringFogPlus;

import setting.MySettings;

/**
 * 频道列表弹窗类
 * 用于显示频道分类列表，支持分类切换、频道选择、收藏管理等功能
 */
public class ChannelListPopup2 {
    public RVListView channelListView; // 频道列表显示控件
    /**
     * Static, so every instance and every showGroup call reads and writes the same group cursor.
     */
    public static int selectedGroup; // 当前选中的分组index
    /**
     * Static as well; the focus and key callbacks update it, and showGroup resets it on each
     * category change.
     */
    public static int selectedItem; // 当前选中的频道index
    public Context context; // 上下文对象
    public ChannelList channelList; // 频道列表数据
    public ChannelClickListener clickListener; // 频道点击监听器
    public View popupView; // 弹窗根视图
    public View contentView; // 弹窗内容视图
    public PopupWindow popupWindow; // 弹窗窗口对象
    public TextView titleText; // 分类标题文本框
    public ImageView prevButton, nextButton; // 分类切换按钮
    public LinearLayout infoBar; // 信息栏容器
    public ChannelAdapter adapter; // 频道列表适配器
    public static int seedKey = -6797;
    public static int count;
    /**
     * Created with no Looper argument, so it posts dismissTask to the thread that built this
     * popup.
     */
    public Handler handler = new Handler(); // 用于延迟操作的Handler
    /**
     * Created on the first resetDismissTimer call and reused after that, so removeCallbacks can
     * cancel the pending instance.
     */
    public Runnable dismissTask; // 自动关闭任务

    /**
     * 构造函数
     * @param context 上下文对象
     * @param channelList 频道列表数据
     */
    public ChannelListPopup2(Context context, ChannelList channelList) {
        this.context = context;
        this.channelList = channelList;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Used only as the anchor for the first showAtLocation call.
        popupView = inflater.inflate(R.layout.layout001d, null);
        contentView = inflater.inflate(R.layout.layout0020, null);
        infoBar = contentView.findViewById(R.id.id00b6);
        titleText = contentView.findViewById(R.id.id013c);
        prevButton = contentView.findViewById(R.id.id00a5);
        nextButton = contentView.findViewById(R.id.id00ab);
        channelListView = contentView.findViewById(R.id.id00c7);
        // The title is 10/9 of the base size, so 27 px becomes 30 px.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 10 / 9);
        // This throwaway TextView uses the base text size only to measure a string, and that pixel
        // width becomes the info bar width.
        TextView textView = new TextView(this.context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
        int width = (int) textView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));
        ViewGroup.LayoutParams lp = infoBar.getLayoutParams();
        lp.height = Dimens.itemHeight;
        lp.width = width;
        infoBar.setLayoutParams(lp);
        lp = prevButton.getLayoutParams();
        // Each arrow is 3/5 of the item height, so 100 px rows give 60 px arrows.
        lp.height = Dimens.itemHeight * 3 / 5;
        prevButton.setLayoutParams(lp);
        lp = nextButton.getLayoutParams();
        lp.height = Dimens.itemHeight * 3 / 5;
        nextButton.setLayoutParams(lp);
        // This must run after every findViewById, because showGroup writes to titleText and
        // channelListView.
        restoreSelection();
        prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectPreviousGroup();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectNextGroup();
            }
        });

        // 列表滚动时重置自动关闭计时器
        channelListView.a(new s.q() {
            @Override
            public void a(s recyclerView, int newState) {
                resetDismissTimer();
            }
        });

        // When the container itself has focus, D-pad left/right page between categories, just as
        // the per-row key listener does.
        contentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
			    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            selectPreviousGroup();
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            selectNextGroup();
                            break;
                    }
			    }
				// The key is never consumed, so default handling still runs after a category
				// switch.
				return false;
			}
        });
    }

    // 以下静态方法为按对象类型转发的调用
    public static void selectChannel(Object activity, int index) {
        ((PlayerActivity) activity).selectChannel(index);
    }

    public static boolean isRememberPlay(Object settings) {
        return ((MySettings) settings).isRememberPlay();
    }

    /**
     * Out-of-range indices throw, as String.substring does.
     */
    public static String substring(Object text, int start, int end) {
        return ((String) text).substring(start, end);
    }

    public static boolean canDrawOverlays(Object context) {
        return Settings.canDrawOverlays((Context) context);
    }

    public static int indexOf(Object text, Object part) {
        return ((String) text).indexOf((String) part);
    }

    public static void refreshChannelList(Object popup) {
        ((ChannelListPopup) popup).refresh();
    }

    public static String getUserAgent(Object settings) {
        return ((MySettings) settings).getUserAgent();
    }

    public static void requestLayout(Object surfaceView) {
        ((SurfaceView) surfaceView).requestLayout();
    }

    public static Object getSystemService(Object activity, Object name) {
        return ((Activity) activity).getSystemService((String) name);
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * 将 data 中从 offset 开始的 length 个值与 key 异或后组成字符串
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // Reads data[offset] through data[offset+length-1], so offset+length must not exceed
        // data.length. Each char is the value XOR key kept to 16 bits; for example, 0x0048 with
        // key 0x0001 gives 0x0049.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static Channel getCurrentChannel(Object channelList) {
        return ((ChannelList) channelList).getCurrentChannel();
    }

    public static void setLayoutParams(Object layout, Object params) {
        ((LinearLayout) layout).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    /**
     * 重置自动关闭计时器（10秒后自动关闭弹窗）
     */
    public final void resetDismissTimer() {
        // On the first call the task is only created, because nothing is pending yet.
        if (dismissTask == null) {
            dismissTask = new Runnable() {
                @Override
                public void run() {
                    popupWindow.dismiss();
                }
            };
        } else {
            handler.removeCallbacks(dismissTask); // 移除之前的任务
        }
        // Because earlier posts are removed first, at most one dismissal is pending, and it fires
        // 10 s after the most recent interaction.
        handler.postDelayed(dismissTask, 10000L); // 10秒后执行自动关闭
    }

    /**
     * 切换收藏状态
     * @param position 频道在列表中的位置
     */
    public final void toggleFavorite(int position) {
        // position indexes the channels of the group at selectedGroup, which is the group
        // currently shown.
        Category category = channelList.get(selectedGroup); // 获取当前分组
        if ("".equals(category.password)) { // 只有无密码的分组才能切换收藏
            final Channel channel = category.channels.get(position); // 获取当前频道
            if (MySettings.get().isChannelFavored(channel)) { // 如果已收藏
                // Group 0 serves as the favourites list, so favouriting adds to it and
                // unfavouriting removes from it.
                channelList.get(0).channels.remove(channel); // 从收藏列表中移除
                MySettings.get().setFavoredChannel(channel, false); // 更新收藏状态
                k.i.b(channel.name + NPStringFogPlus.decode(new byte[]{})); // 显示提示
            } else { // 如果未收藏
                channelList.get(0).channels.add(channel); // 添加到收藏列表
                MySettings.get().setFavoredChannel(channel, true); // 更新收藏状态
                k.i.b(channel.name + NPStringFogPlus.decode(new byte[]{}));
            }
            // The in-memory flag is flipped after the settings are updated, so it follows the
            // stored state only if the two matched before.
            channel.favored = !channel.favored; // 切换收藏状态标志
            // When group 0 is on screen, the shown list itself has just gained or lost a row, so
            // it takes the call that has no row arguments.
            if (selectedGroup == 0) // 收藏分组里的行已移除
                adapter.a_3.a();
            else
                adapter.a_3.a(position, 1); // 通知适配器更新
            resetDismissTimer(); // 重置自动关闭计时器
        }
    }

    /**
     * @param pos 要切换到的分组index
     * 显示指定分类的频道列表
     */
    public final void showGroup(final int pos) {
        // Only the category that was last remembered reopens at the remembered channel; any other
        // category starts at row 0.
        if (pos == ChannelList.categoryIndex) {
            selectedItem = ChannelList.channelIndex; // 如果是默认分类，选中默认频道
        } else {
            selectedItem = 0; // 否则选中第一个频道
        }
        titleText.setText(channelList.get(pos).name); // 设置分类标题
        Category group = channelList.get(pos);

        // A locked category gets a fresh one-channel placeholder, so its real channels are never
        // listed. A click on it reports row 0 of pos.
        if (!group.password.isEmpty()) { // 有密码的分类只显示一个占位频道
            Category emptyCategory = new Category();
            Channel emptyChannel = new Channel();
            emptyChannel.name = NPStringFogPlus.decode(new byte[]{});
            emptyChannel.url = NPStringFogPlus.decode(new byte[]{});
            emptyCategory.channels.add(emptyChannel); // 添加到列表
            // A new adapter is built on every call, so the listeners assigned below replace those
            // of the previous category.
            adapter = new ChannelAdapter(context, emptyCategory); // 创建适配器
        } else {
            adapter = new ChannelAdapter(context, group); // 创建适配器
        }
        channelListView.setAdapter(adapter); // 设置适配器
        // The argument is selectedItem minus 4, floored at 0: item 10 gives 6, and item 2 gives 0.
        channelListView.getLayoutManager().g(Math.max(0, selectedItem - 4)); // 滚动到指定位置

        // 设置频道点击事件
        adapter.clickListener = new ChannelAdapter.ChannelClickListener() {
            // Reports the category index captured when this adapter was built, along with the
            // tapped row.
            public void onChannelClick(View view, int position) {
                if (clickListener != null) {
                    clickListener.onChannelClick(pos, position); // 触发点击事件
                }
            }
        };

        // 设置频道焦点变化事件
        adapter.focusListener = new ChannelAdapter.OnChannelFocusListener() {
            @Override
            public void onFocus(View view, int position) {
                // Focus changes move the shared cursor, so a later restore or key handling sees
                // the focused row.
                selectedItem = position; // 更新选中项
                channelListView.d(selectedItem); // 滚动到选中项
                resetDismissTimer(); // 重置自动关闭计时器
            }
        };

        // 设置频道长按事件(收藏/取消收藏)
        adapter.longPressListener = new ChannelAdapter.OnChannelLongPressListener() {
            @Override
            public void onChannelLongPress(View view, int positipon) {
                // Acts on selectedGroup, which equals pos while this adapter is shown.
                toggleFavorite(positipon);
            }
        };

        // 设置频道按键事件
        adapter.keyListener = new ChannelAdapter.OnChannelKeyListener() {
            // The list bound is the channel count of the category at selectedGroup. With 30
            // channels, Up on row 0 jumps to 29, and Down on row 29 jumps to 0.
            public boolean onKey(View v, int keyCode, KeyEvent event, int position) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MENU:
                            toggleFavorite(position);
                            break;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (position == 0) {
                                selectedItem = channelList.get(selectedGroup).channels.size() - 1;
                                channelListView.getLayoutManager().g(selectedItem);
                                adapter.requestItemFocus(selectedItem);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            if (position == channelList.get(selectedGroup).channels.size() - 1) {
                                selectedItem = 0;
                                channelListView.getLayoutManager().g(selectedItem);
                                adapter.requestItemFocus(selectedItem);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            selectPreviousGroup();
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            selectNextGroup();
                            break;
                    }
                }

                // Returns false even after wrapping or paging, so the default focus handling still
                // runs.
                return false;
            }
        };
    }

    /**
     * 检查弹窗是否正在显示
     * @return 如果弹窗正在显示返回true，否则返回false
     */
    public boolean isPopupShowing() {
        // Stays null until the first showPopup call, which reports not showing.
        if (popupWindow == null) {
            return false;
        } else {
            return popupWindow.isShowing();
        }
    }

    /**
     * 切换到上一个分组
     */
    public final void selectPreviousGroup() {
        // 循环切换分组
        selectedGroup = (selectedGroup > 0 ? selectedGroup : channelList.size()) - 1;
        // The line above wraps around, so with 5 groups index 0 goes to 4 and 3 goes to 2.
        // showGroup then rebuilds the list for the new group.
        showGroup(selectedGroup); // 显示新分组
        resetDismissTimer(); // 重置自动关闭计时器
    }

    /**
     * 恢复到上次选择的状态
     */
    public void restoreSelection() {
        // Does nothing until a channel list is set, so the cursor keeps its previous values.
        if (channelList != null) {
            // 检查当前分类是否超出范围
            if (ChannelList.categoryIndex >= channelList.size()) {
                // 如果分类超出范围，重置到有效的分类
                if (channelList.size() > 1) {
                    // Index 1 is preferred when it exists, which skips group 0, the favourites
                    // list in toggleFavorite.
                    ChannelList.categoryIndex = 1;
                } else {
                    ChannelList.categoryIndex = 0; // 如果没有其他分类，使用0
                }
                // The remembered channel belonged to a category that no longer exists, so the
                // channel index goes back to row 0.
                ChannelList.channelIndex = 0;
            }
            
            // Because pos equals categoryIndex here, showGroup restores channelIndex as the
            // selected row.
            selectedGroup = ChannelList.categoryIndex;
            selectedItem = ChannelList.channelIndex;
            showGroup(selectedGroup);
        }
    }

    /**
     * 切换到下一个分组
     */
    public final void selectNextGroup() {
        // 循环切换分组
        selectedGroup = selectedGroup < channelList.size() - 1 ? selectedGroup + 1 : 0;
        // The line above wraps around, so with 5 groups index 4 goes to 0.
        showGroup(selectedGroup); // 显示新分组
        resetDismissTimer(); // 重置自动关闭计时器
    }

    /**
     * 显示弹窗
     */
    public void showPopup() {
        View anchor;
        // The window is created once: it wraps its content in width, fills the height, and keeps
        // its setup for later shows.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置透明背景
            // Focusable so that D-pad and Menu keys reach the list and the content key listener.
            popupWindow.setFocusable(true); // 设置可获取焦点
            popupWindow.setOutsideTouchable(true); // 设置外部可触摸
            popupWindow.setClippingEnabled(false); // 设置不裁剪
            popupWindow.update(); // 更新弹窗
            // This runs on every dismissal, whether from the timer, an outside touch or Back. It
            // cancels the timer and rebuilds the list at the remembered channel.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    handler.removeCallbacks(dismissTask); // 移除自动关闭任务
                    restoreSelection(); // 恢复到上次选择的状态
                }
            });
            // The first show uses popupView, which was never attached to a window; later shows
            // anchor on contentView instead.
            anchor = popupView;
        } else {
            anchor = contentView; // 使用内容视图
        }
        // Pinned to the start edge with no offset.
        popupWindow.showAtLocation(anchor, Gravity.START, 0, 0); // 显示弹窗
        resetDismissTimer(); // 重置自动关闭计时器
    }

    /**
     * 频道点击事件监听器接口
     */
    public interface ChannelClickListener {
        /**
         * 频道点击事件回调
         * @param groupPosition 分组位置
         * @param childPosition 频道位置
         */
        void onChannelClick(int groupPosition, int childPosition);
    }
}
