/*
 * Builds and refreshes the day and week treasure-box lists for the active-task screen. resetData
 * takes a server box bean and records its vitality. It collects the treasure levels already
 * claimed and turns each configured box into an ActiveBoxItemViewModel through getBoxItemData.
 * That method picks colors, names and icons by position and works out whether the box is locked,
 * openable or claimed. addActive later raises the vitality and pushes the new total to every item
 * of one list. A single vitality field serves both lists and holds whatever resetData or addActive
 * last stored.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.ViewModelHolder;
import com.mibelia.frame.utils.SizeUtils;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXActvieBoxBean;
import com.soltavex.module.bean.net.LXTaskBoxBean;
import com.soltavex.module.ui.viewmodel.LXActiveTaskViewModel;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 类名称：ActiveBoxViewModel
 * 类描述：宝箱ViewModel
 */
public class ActiveBoxViewModel extends ViewModelHolder<LXActiveTaskViewModel> {
    //当前日活跃值
    public ObservableField<String> dayVitality = new ObservableField<>("");
    //当前周活跃值
    public ObservableField<String> weekVitality = new ObservableField<>("");
    //宝箱实体
    public ObservableList<ActiveBoxItemViewModel> dayBoxItems = new ObservableArrayList<>();
    /**
     * Week boxes are filled only when resetData is called with day false. Both lists bind through
     * the same itemBinding.
     */
    public ObservableList<ActiveBoxItemViewModel> weekBoxItems = new ObservableArrayList<>();
    //日宝箱颜色
    private int[][] dayBoxColors = {
            {-9447776, -11218518},
            {-12726031, -11486209},
            {-610002, -744960},
            {-3253008, -5097993}
    };
    //周宝箱颜色
    private int[][] weekBoxColors = {
            {-37009, -176374},
            {-1481473, -4320258}
    };
    /**
     * Per-box gradient start and end colors, handed to each item bean. Day arrays have four
     * entries and week arrays two, matching the modulo used in getBoxItemData.
     */
    private int[] dayBoxStartColors = {426759840, 425313021, 435462658, 431241463};
    private int[] dayBoxEndColors = {695195296, 693748477, 703898114, 699676919};
    private int[] weekBoxStartColors = {436170607, 434726143};
    private int[] weekBoxEndColors = {704606063, 703161599};
    /**
     * Titles by position, four for day boxes and two for week boxes, chosen by index modulo the
     * array length.
     */
    private String[] dayBoxNames = {"青铜宝箱", "白银宝箱", "黄金宝箱", "钻石宝箱"};
    private String[] weekBoxNames = {"星耀宝箱", "王者宝箱"};
    /**
     * Icon resources per box state (closed, openable, opened), indexed like the names. The first
     * three day boxes share one closed icon.
     */
    private int[] dayBoxClosedIcons = {R.drawable.lx_daybox_closed_ic,
            R.drawable.lx_daybox_closed_ic,
            R.drawable.lx_daybox_closed_ic,
            R.drawable.lx_daybox_lv4_closed_ic
    };
    private int[] dayBoxOpenableIcons = {R.drawable.lx_daybox_lv1_openable_ic,
            R.drawable.lx_daybox_lv2_openable_ic,
            R.drawable.lx_daybox_lv3_openable_ic,
            R.drawable.lx_daybox_lv4_openable_ic
    };
    private int[] dayBoxOpenedIcons = {R.drawable.lx_daybox_lv1_opened_ic,
            R.drawable.lx_daybox_lv2_opened_ic,
            R.drawable.lx_daybox_lv3_opened_ic,
            R.drawable.lx_daybox_lv4_opened_ic
    };
    private int[] weekBoxClosedIcons = {R.drawable.lx_weekbox_closed_ic,
            R.drawable.lx_weekbox_closed_ic
    };
    private int[] weekBoxOpenableIcons = {R.drawable.lx_weekbox_lv1_openable_ic,
            R.drawable.lx_weekbox_lv2_openable_ic,
    };
    private int[] weekBoxOpenedIcons = {R.drawable.lx_weekbox_lv1_opened_ic,
            R.drawable.lx_weekbox_lv2_opened_ic};

    //活跃值
    private int vitality = 0;

    //宝箱列表的布局绑定
    public OnItemBind<ActiveBoxItemViewModel> itemBinding = new OnItemBind<ActiveBoxItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ActiveBoxItemViewModel item) {
            // Every item uses the same binding variable and layout, whatever its position.
            binding.set(BR.lxActiveBoxItemVM, R.layout.lx_activebox_item);
        }
    };

    public ActiveBoxViewModel(@NonNull LXActiveTaskViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Rebuilds the items for one period from a server bean. Both lists are cleared first, then
     * only the list selected by day is filled, one item per configured box in server order.
     * Claimed levels are gathered before the loop because getBoxItemData checks each box level
     * against them.
     */
    public void resetData(LXTaskBoxBean box, boolean day) {
        dayBoxItems.clear();
        weekBoxItems.clear();
        // Stored before the items are built, since getBoxItemData compares each box threshold with
        // this field.
        vitality = box.getVitalitys();
        if (day) {
            dayVitality.set("" + box.getVitalitys());
        } else {
            weekVitality.set("" + box.getVitalitys());
        }

        //所有已领取宝箱
        ArrayList<Integer> boxIds = new ArrayList<>();
        // Treasure levels of boxes already received. A level listed twice has no extra effect,
        // because only membership is checked.
        for (LXTaskBoxBean.TreasureVitalityRecordDtosBean record : box.getTreasureVitalityRecordDtos()) {
            boxIds.add(record.getTreasureLevel());
        }
        for (int index = 0; index < box.getTreasureConfigureInfoDtos().size(); index++) {
            LXTaskBoxBean.TreasureConfigureInfoDtosBean boxConfig = box.getTreasureConfigureInfoDtos().get(index);
            if (day) {
                dayBoxItems.add(new ActiveBoxItemViewModel(viewModel, getBoxItemData(index, boxConfig, boxIds, true)));
            } else {
                weekBoxItems.add(new ActiveBoxItemViewModel(viewModel, getBoxItemData(index, boxConfig, boxIds, false)));
            }

        }
    }

    /**
     * Adds value to the stored vitality and passes the new total to each item of the chosen list
     * so it can re-evaluate itself. For example, 40 plus 15 shows 55. The other list is left
     * alone, and the sum builds on whatever vitality resetData last set.
     */
    public void addActive(int value, boolean day) {
        vitality += value;
        if (day) {
            dayVitality.set("" + vitality);
            for (int index = 0; index < dayBoxItems.size(); index++) {
                dayBoxItems.get(index).resetActive(vitality);
            }
        } else {
            weekVitality.set("" + vitality);
            for (int index = 0; index < weekBoxItems.size(); index++) {
                weekBoxItems.get(index).resetActive(vitality);
            }
        }
    }

    //宝箱数据
    private LXActvieBoxBean getBoxItemData(int index, LXTaskBoxBean.TreasureConfigureInfoDtosBean boxConfig, ArrayList<Integer> boxIds, boolean day) {
        // Positions wrap around the fixed tables. A sixth day box (index 5) takes entry 5 % 4 = 1,
        // the second color pair, name and icons. A fourth week box (index 3) takes 3 % 2 = 1.
        int[] boxColor;
        if (day) {
            boxColor = dayBoxColors[index % 4];
        } else {
            boxColor = weekBoxColors[index % 2];
        }
        int startColor = day ? dayBoxStartColors[index % 4] : weekBoxStartColors[index % 2];
        int endColor = day ? dayBoxEndColors[index % 4] : weekBoxEndColors[index % 2];
        String title = day ? dayBoxNames[index % 4] : weekBoxNames[index % 2];
        int normalIcon;
        int openingIcon;
        int openedIcon;

        if (day) {
            normalIcon = this.dayBoxClosedIcons[index % 4];
            openingIcon = this.dayBoxOpenableIcons[index % 4];
            openedIcon = this.dayBoxOpenedIcons[index % 4];
        } else {
            normalIcon = this.weekBoxClosedIcons[index % 2];
            openingIcon = this.weekBoxOpenableIcons[index % 2];
            openedIcon = this.weekBoxOpenedIcons[index % 2];
        }
        // The same color pair makes two drawables: an oval, and a rectangle with a 10 dp corner
        // radius converted to pixels. Both go to the item bean.
        GradientDrawable ringShape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, boxColor);
        ringShape.setShape(GradientDrawable.OVAL);
        GradientDrawable roundRectShape = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, boxColor);
        roundRectShape.setShape(GradientDrawable.RECTANGLE);
        roundRectShape.setCornerRadius(SizeUtils.dp2px(10));
        // State code 2 means the level is in the claimed list, and this check wins over vitality.
        // Code 1 means vitality has reached the threshold, and 0 means neither. With vitality 60
        // and a threshold of 50, an unclaimed box gets 1.
        int isOpen = 0;
        if (boxIds.contains(boxConfig.getTreasureLevel())) {
            isOpen = 2;
        } else if (vitality >= boxConfig.getVitalitys()) {
            isOpen = 1;
        }
        // Level and coins are converted to strings. Both the threshold and the current vitality go
        // into the bean, so each item holds the two numbers it compares.
        return new LXActvieBoxBean("" + boxConfig.getTreasureLevel(), title, boxConfig.getVitalitys(), vitality, roundRectShape, ringShape, startColor, endColor, normalIcon, openingIcon, openedIcon, "" + boxConfig.getCoins(), isOpen, day);
    }
}
