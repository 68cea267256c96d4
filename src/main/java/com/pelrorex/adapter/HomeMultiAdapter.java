/*
 * Builds the home list from item providers, registering the expert and recommend providers only
 * when the app_tag string differs from Constant.APP_TAG_WOS. getItemType gives each row its own
 * position as its type: positions 0 to 5 normally, 0 to 3 under the WOS tag. Each of those first
 * rows is therefore drawn by the provider registered for that number, and any later position falls
 * back to type 0.
 */
package com.pelrorex.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.pelrorex.R;
import com.pelrorex.adapter.provider.HomeBannerItemProvider;
import com.pelrorex.adapter.provider.HomeExpertItemProvider;
import com.pelrorex.adapter.provider.HomeInfoItemProvider;
import com.pelrorex.adapter.provider.HomeMarqueeItemProvider;
import com.pelrorex.adapter.provider.HomeMatchItemProvider;
import com.pelrorex.adapter.provider.HomeRecommendItemProvider;
import com.pelrorex.fragment.home.HomeHotFragment;
import com.pelrorex.model.home.HomeMultiModel;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.utils.constant.Constant;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeMultiAdapter extends BaseProviderMultiAdapter<HomeMultiModel> {

	/**
	 * Kept as a field so the host can reach it through the getter; it is registered only outside
	 * the WOS tag.
	 */
	HomeRecommendItemProvider homeRecommendItemProvider = new HomeRecommendItemProvider();

	public HomeRecommendItemProvider getHomeRecommendItemProvider() {
		return homeRecommendItemProvider;
	}

	public HomeMultiAdapter(HomeHotFragment fragment) {
		addItemProvider(new HomeBannerItemProvider());
		addItemProvider(new HomeMarqueeItemProvider());
		addItemProvider(new HomeInfoItemProvider());
		addItemProvider(new HomeMatchItemProvider());
		if (!isWos()){
			addItemProvider(new HomeExpertItemProvider(fragment));
			addItemProvider(homeRecommendItemProvider);
		}
	}

	/**
	 * For example, position 4 gives type 4 normally but type 0 under the WOS tag, because the WOS
	 * chain stops at 3.
	 */
	@Override protected int getItemType(@NotNull List<? extends HomeMultiModel> data, int position) {
		if (!isWos()){
			if (position == 0) {
				return 0;
			} else if (position == 1) {
				return 1;
			} else if (position == 2) {
				return 2;
			} else if (position == 3) {
				return 3;
			} else if (position == 4) {
				return 4;
			} else if (position == 5) {
				return 5;
			}
		} else {
			if (position == 0) {
				return 0;
			} else if (position == 1) {
				return 1;
			} else if (position == 2) {
				return 2;
			} else if (position == 3) {
				return 3;
			}
		}
		return 0;
	}

	private boolean isWos(){
		if (UIUtils.getString(R.string.app_tag).equals(Constant.APP_TAG_WOS)) {
			return true;
		}
		return false;
	}
}
