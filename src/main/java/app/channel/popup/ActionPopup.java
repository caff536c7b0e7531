/*
 * Builds a two-button dialog body with an icon from inflated layouts, and sizes both buttons from
 * the shared Dimens values. The second button forwards clicks to an optional ConfirmListener. The
 * first button dismisses popupWindow and then asks PlayerActivity.instance to handle the cancel.
 * The constructor only prepares views, and callers assign the public popupWindow and listener
 * fields themselves.
 */
package app.channel.popup;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.player.activity.PlayerActivity;
import com.player.diypnz2022np.R;

import nplus.n.p.NPStringFogPlus;

/**
 * 动作弹窗类
 * 用于显示带图标的自定义弹窗，支持双按钮操作
 */
public class ActionPopup {
    public PopupWindow popupWindow; // 弹窗窗口对象
    public ConfirmListener listener; // 确认按钮点击监听器
    public Context context; // 上下文对象
    public View rootView; // 弹窗根视图
    public View contentView; // 弹窗内容视图
    public ImageView iconView; // 图标图片
    public Button firstButton, secondButton; // 两个操作按钮

    /**
     * 构造函数
     * @param context 上下文对象
     */
    public ActionPopup(Context context) {
        new Handler();
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.layout001d, null);
        contentView = inflater.inflate(R.layout.layout0023, null);
        iconView = contentView.findViewById(R.id.id00aa);
        firstButton = contentView.findViewById(R.id.id0054);
        secondButton = contentView.findViewById(R.id.id0053);
        
        firstButton.setText(NPStringFogPlus.decode(new byte[]{})); // 设置按钮文字
        secondButton.setText(NPStringFogPlus.decode(new byte[]{})); // 设置按钮文字
        // The size is 12/10 of the base text size, so a base of 25 px gives 30 px.
        secondButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 12 / 10); // 设置按钮文字大小
        firstButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 12 / 10); // 设置按钮文字大小
        // A single LayoutParams instance from the second button is changed and then given to both
        // buttons, so both get the item height and one fifth of the screen width (1920 px wide
        // gives 384 px).
        ViewGroup.LayoutParams lp = secondButton.getLayoutParams();
        lp.height = Dimens.itemHeight; // 设置按钮高度
        lp.width = Dimens.screenSize.x / 5; // 设置按钮宽度
        firstButton.setLayoutParams(lp);
        secondButton.setLayoutParams(lp);
        

        
        // 确定按钮点击事件
        secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener assigned, a confirm click does nothing.
                if (listener != null) {
                    listener.onConfirm(); // 触发确认事件
                }
            }
        });
        

        
        // 取消按钮点击事件
        firstButton.setOnClickListener(this::onDismissClicked);
    }

    /**
     * 确认按钮点击事件监听器接口
     */
    public interface ConfirmListener {
        /**
         * 确认事件回调
         */
        void onConfirm();
    }

    /**
     * popupWindow must be assigned before the first button is clicked, because it is dismissed
     * before the activity is told about the cancel.
     */
    public void onDismissClicked(View v) {
        popupWindow.dismiss();
        PlayerActivity.instance.handleCancel();
    }
}
