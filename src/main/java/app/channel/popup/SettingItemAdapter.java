/*
 * Binds the item names of one SettingGroup to rows and marks the item that matches the current
 * setting. The group's title chooses a branch by comparing it with decoded strings in order, and
 * the first match wins. Each branch compares the row's position or name with a value from
 * MySettings, ChannelList.sourceIndex or OverlayController.options, and markItem colors the row
 * that matches. One branch instead greys out and strikes through hidden categories. Afterwards the
 * static focusSide and selectedIndex decide the focus background, and a click passes the row's
 * position to itemClickListener.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.l.c.s;

import app.channel.ChannelList;

import com.player.diypnz2022np.R;

import nplus.n.p.NPStringFogPlus;

import setting.MySettings;

public class SettingItemAdapter extends s.e {

    public Context context;
    public SettingGroup settingGroup;
    public ClickListener itemClickListener;

    public SettingItemAdapter(Context context, SettingGroup settingGroup) {
        this.context = context;
        this.settingGroup = settingGroup;
    }

    @Override
    public int a() {
        return settingGroup.items.size();
    }

    @Override
    public s.z a(ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(context).inflate(R.layout.app_name, parent, false));
    }

    @Override
    public void a(s.z holder, int position) {
        final SettingViewHolder mh = (SettingViewHolder) holder;
        String name = settingGroup.items.get(position);
        // The plain name is set first so that markItem can replace it with the decorated form when
        // the row is checked.
        mh.title.setText(name);
        String category = settingGroup.title;
        if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            // Index branches match the row position against a stored index. For example, if
            // getScreenScale returns 1, only row 1 is marked.
            markItem(mh, name, position == ChannelList.sourceIndex);
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            markItem(mh, name, position == MySettings.get().getScreenScale());
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            markItem(mh, name, position == MySettings.get().getMediaCodec());
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            markItem(mh, name, position == MySettings.get().getTimeOut());
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            // Hidden categories are drawn grey with strikethrough, and visible ones white.
            if (MySettings.get().isCategoryHide(name)) {
                mh.title.setTextColor(Color.GRAY);
                mh.title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mh.title.setTextColor(Color.WHITE);
                // Masking with the complement removes only the strikethrough bit and keeps the
                // other paint flags, so a reused row that was hidden draws normally.
                mh.title.getPaint().setFlags(mh.title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            // setFlags in the hidden case replaces every paint flag, including anti-aliasing, so
            // anti-aliasing is switched back on in both cases.
            mh.title.getPaint().setAntiAlias(true);
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            markItem(mh, name, position == MySettings.get().getChannelListStyle());
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            // This branch matches by substring: any row whose name contains the stored province is
            // marked, so several rows can be marked at once.
            markItem(mh, name, name.contains(MySettings.get().getProvince()));
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            // Each name here maps to its own boolean setting. A name that matches none of them
            // keeps the text color left on this reused view from its last binding.
            if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isShowTime());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isShowNetSpeed());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isEyeProtectMode());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isEpg());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isChannelNumHide());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isShiJiListStyle());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isShowEpgList());
            }
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            // The saved option is looked up by its index in OverlayController.options. If the
            // option is absent, indexOf returns -1 and no row is marked.
            markItem(mh, name, OverlayController.options.indexOf(MySettings.get().getSelectedOption()) == position);
        } else if (category.equals(NPStringFogPlus.decode(new byte[]{}))) {
            if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isQuickExitStyle());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isUseP2P());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isUseWebDiy());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isRememberPlay());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isRememberURLIndex());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isSwitchChannelInAll());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isReverseSwitchStyle());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isStartAtPowerOn());
            } else if (name.equals(NPStringFogPlus.decode(new byte[]{}))) {
                markItem(mh, name, MySettings.get().isShowSeekBack());
            }
        }
        // The else at the end belongs to the outer if. With focusSide 0, the selected row gets
        // draw0063 and color004b text, which overrides any highlight color from markItem. Every
        // other row, and every row when focusSide is not 0, gets a transparent background.
        if (OverlayController.focusSide == 0)
            if (OverlayController.selectedIndex == position) {
                mh.a_3.setBackground(b.e.e.a.c(context, R.drawable.draw0063));
                mh.title.setTextColor(b.e.e.a.a(context, R.color.color004b));
            } else
                mh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
        else
            mh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The listener is read when the click happens, and the position passed is the one bound to
        // this row.
        mh.a_3.setOnClickListener(v -> {
            if (null != itemClickListener)
                itemClickListener.onItemClick(position);
        });
    }

    // Checked items get decorated text and the highlight color, the others the normal color
    private void markItem(SettingViewHolder mh, String name, boolean checked) {
        if (checked) {
            // The decoration wraps name, not the title's current text, so binding again never adds
            // a second layer of decoration.
            mh.title.setText(NPStringFogPlus.decode(new byte[]{}) + name + NPStringFogPlus.decode(new byte[]{}));
            mh.title.setTextColor(b.e.e.a.a(context, R.color.color006b));
        } else {
            mh.title.setTextColor(b.e.e.a.a(context, R.color.color004b));
        }
    }

    public static class SettingViewHolder extends s.z {
        public TextView title;

        public SettingViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.id014f);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
            // As in the option rows, the inflated view already has layout params, and only the
            // height is replaced with Dimens.height.
            ViewGroup.LayoutParams itemViewPara = view.getLayoutParams();
            itemViewPara.height = Dimens.height;
            view.setLayoutParams(itemViewPara);
        }
    }
}
