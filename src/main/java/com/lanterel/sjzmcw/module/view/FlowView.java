/*
 * Custom container that places children left to right and wraps to a new row when the next child,
 * margins included, would pass the width inside the padding. onMeasure measures each child, sums
 * the row heights and takes the widest row to size itself unless a spec is EXACTLY. onLayout
 * repeats the same wrapping on the measured sizes, then places each row below the one before it.
 * Every child must carry MarginLayoutParams, which the params overrides ensure.
 */
package com.lanterel.sjzmcw.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowView extends ViewGroup {
	public FlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//生成指定类型的布局Params
	@Override public final LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	// Children added in code get them from these three.
	@Override protected final LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override protected final LayoutParams generateLayoutParams(LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	/**
	 * Rejecting other params types makes the framework convert them through
	 * generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in onMeasure and
	 * onLayout hold.
	 */
	@Override protected final boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}

	//确定子View的位置，一个子view一个子view的处理
	@Override public final void onLayout(boolean changed, int l, int t, int r, int b) {
		// Rebuilt on each layout pass from the current measured sizes rather than kept between
		// passes.
		List<List<View>> mCacheAllViews = new ArrayList<>();
		List<Integer> mCacheHeights = new ArrayList<>();
		// 当前ViewGroup的宽度
		int width = getWidth();
		int lineWidth = 0;
		int lineHeight = 0;
		List<View> lineViews = new ArrayList<>();
		int cCount = getChildCount();
		// 统计每一行的View，记录childView的宽，当累计宽度大于可用宽度，就是换行
		for (int i = 0; i < cCount; i++) {
			View childView = getChildAt(i);
			MarginLayoutParams cParams = (MarginLayoutParams) childView.getLayoutParams();
			int cHeight = childView.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;
			int cWidth = childView.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
			// 换行
			if (lineWidth + cWidth > width - getPaddingRight() - getPaddingLeft()) {
				// 记录这一行所有Views的最大高度
				mCacheHeights.add(lineHeight);
				// 记录这一行的Views
				mCacheAllViews.add(lineViews);
				// 重置新的一行的数值
				lineWidth = 0;
				lineHeight = 0;
				lineViews = new ArrayList<>();
			}
			// Example: with an inner width of 300 and child widths 120, 120, 120, the rows are
			// [120, 120] and [120]; the third child would make the row 360, so the first row
			// closes at 240.
			lineWidth += cWidth;
			lineHeight = Math.max(lineHeight, cHeight);
			lineViews.add(childView);
		}
		// Closes the last row. With no children this adds a single empty row. A first child wider
		// than the inner width also leaves an empty zero-height row ahead of it.
		mCacheHeights.add(lineHeight);
		mCacheAllViews.add(lineViews);

		int left = getPaddingLeft(); // 记录每一行的左边坐标
		int top = getPaddingTop();  // 记录每一行的上边坐标

		for (int i = 0; i < mCacheAllViews.size(); i++) {
			List<View> childViews = mCacheAllViews.get(i);
			int iHeight = mCacheHeights.get(i);
			for (int j = 0; j < childViews.size(); j++) {
				View child = childViews.get(j);
				MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
				// Margins offset the child inside its slot; the advance below adds both margins,
				// so the next child starts after this child's right margin.
				int cl = left + lp.leftMargin;
				int ct = top + lp.topMargin;
				int cr = cl + child.getMeasuredWidth();
				int cb = ct + child.getMeasuredHeight();
				// 确定子View的位置，参数是确定子View矩形空间的四个顶点
				child.layout(cl, ct, cr, cb);
				left += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
			}
			left = getPaddingLeft();
			// Rows stack by their tallest margin-inclusive child, so shorter children sit at the
			// top of their row.
			top += iHeight;
		}
	}

	//测量每个childView，再根据测量模式确定自身的宽高
	@Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		//记录ViewGroup的宽度
		int width = 0;
		//记录当前行的最大高度
		int lineHeight = 0;
		//ViewGroup的高度
		int height = 0;
		//记录每一行的宽度
		int lineWidth = 0;
		int cCount = getChildCount();

		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);
			// 测量每一个child的宽和高
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();

			// 子View占据的宽度（子View的宽度加上左右外边距）
			int childWidth = child.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
			// 子View占据的高度
			int childHeight = child.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;

			// 换行：累计行宽大于父视图的可用宽度
			if (lineWidth + childWidth > sizeWidth - getPaddingRight() - getPaddingLeft()) {
				width = Math.max(width, lineWidth); // 取自身计算的ViewGroup宽度与lineWidth的最大值
				lineWidth = childWidth; // 重新开启新行，开始记录
				height += lineHeight;
				lineHeight = childHeight;// 新的高度
			} else { // 不换行的时候，累计当前行宽和最大高度
				// 叠加行宽
				lineWidth += childWidth;
				// 得到当前行最大的高度
				lineHeight = Math.max(lineHeight, childHeight);
			}

			// 如果是最后一个子View，记录最后一行的宽度和高度
			if (i == cCount - 1) {
				// Runs only for the last child, so with no children width and height stay 0 and
				// the size is just the padding.
				height += lineHeight;
				width = Math.max(width, lineWidth);
			}
		}

		// Example: an AT_MOST width of 400 with padding 10 on each side and rows 240 and 120 wide
		// reports 260; an EXACTLY width reports 400 as given.
		setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? sizeWidth
				: width + getPaddingLeft() + getPaddingRight(),
				heightMode == MeasureSpec.EXACTLY ? sizeHeight
						: height + getPaddingTop() + getPaddingBottom());
	}
}
