package com.transsion.widgetsbottomsheet.bottomsheet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

/**
 * Stands in for the OS widgets library's bottom-sheet dialog (outside code that no registry
 * serves): an activity that shows its pages in a sheet at the bottom of a dimmed background. A
 * subclass fills the sheet in {@link #initView()}, pushing each page (an {@link OSPageView}) onto
 * {@link #mPageContainerStack} inside {@link OSBottomSheetDialogBinding#realContainer}; a tap on
 * the background closes it. Only the members the project uses are here.
 */
public abstract class OSBaseBottomSheetDialog extends AppCompatActivity {
    public OSBottomSheetDialogBinding binding;
    public final Stack<OSPageView> mPageContainerStack = new Stack<>();
    public final Stack<OSPageView> mPageContainerRecyclePool = new Stack<>();

    /** Fills the sheet: called once the sheet's views exist. */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0);
        initView();
        binding.root.post(this::onPosted);
    }

    /**
     * Builds the sheet (once) and makes it the activity's content; a non-zero layout is inflated
     * into the sheet as its content.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (binding == null) {
            binding = new OSBottomSheetDialogBinding(this);
            binding.backgroundView.setOnClickListener(v -> finish());
        }
        if (binding.root.getParent() == null) {
            super.setContentView(binding.root);
        }
        if (layoutResID != 0) {
            getLayoutInflater().inflate(layoutResID, binding.realContainer, true);
        }
    }

    /** Runs after the first layout pass: the sheet is shown. */
    public void onPosted() {
        binding.sheetView.setVisibility(View.VISIBLE);
    }

    /** The sheet's views, built in code. */
    public static final class OSBottomSheetDialogBinding {
        public final FrameLayout root;
        public final View backgroundView;
        public final LinearLayout containerView;
        public final OSBottomSheetPanel bottomSheetPanel;
        public final LinearLayout sheetView;
        public final View headerView;
        public final FrameLayout contentView;
        public final FrameLayout realContainer;

        OSBottomSheetDialogBinding(AppCompatActivity activity) {
            root = new FrameLayout(activity);
            backgroundView = new View(activity);
            backgroundView.setBackgroundColor(0x66000000);
            root.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));

            containerView = new LinearLayout(activity);
            containerView.setOrientation(LinearLayout.VERTICAL);
            root.addView(containerView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));

            bottomSheetPanel = new OSBottomSheetPanel(activity);
            containerView.addView(bottomSheetPanel, new LinearLayout.LayoutParams(-1, -2));

            sheetView = new LinearLayout(activity);
            sheetView.setOrientation(LinearLayout.VERTICAL);
            sheetView.setBackgroundColor(Color.WHITE);
            bottomSheetPanel.addView(sheetView, new FrameLayout.LayoutParams(-1, -2));

            headerView = new View(activity);
            sheetView.addView(headerView, new LinearLayout.LayoutParams(-1, 0));

            contentView = new FrameLayout(activity);
            sheetView.addView(contentView, new LinearLayout.LayoutParams(-1, -2));
            realContainer = new FrameLayout(activity);
            contentView.addView(realContainer, new FrameLayout.LayoutParams(-1, -2));
        }
    }
}
