package com.jalritec.admanager.ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;
import com.jalritec.admanager.ad.a.AdListener;
import com.jalritec.admanager.ad.a.BaseAdWrapper;
import com.jalritec.admanager.ad.b.AdPlacement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MintegralAdWrapper extends BaseAdWrapper implements RewardVideoListener {

	private boolean initialized = false;

	private int failCount = 0;
	private int currentIndex = 0;
	private List<MTGRewardVideoHandler> handlers = new ArrayList<>();

	public MintegralAdWrapper(AdListener listener, Context context, AdPlacement placement) {
		super(listener, context, placement);
	}

	@Override
	public String getTag() {
		return "MintegralAdWrapper";
	}

	@Override
	public void load(Activity activity) {

		// The flag is set only after the handlers are built, so the handler list is fixed after
		// the first successful load.
		if (initialized) {
			return;
		}

		if (activity == null) {
			return;
		}

		if (placement == null) {
			return;
		}


		MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
		Map<String, String> map = sdk.getMTGConfigurationMap(placement.appId, placement.name);
		sdk.init(map, activity);
		sdk.setUserPrivateInfoType(activity, "authority_all_info", 1);

		// There is one handler per fallback source, in list order, so a handler's index matches
		// its fallbackSources index. Otherwise a single handler serves adUnitId.
		if (placement.fallbackSources != null && placement.fallbackSources.size() > 0) {
			for (String placementId: placement.fallbackSources) {
				MTGRewardVideoHandler handler = new MTGRewardVideoHandler(placementId);
				handler.setRewardVideoListener(this);
				handlers.add(handler);
			}
		} else {
			MTGRewardVideoHandler handler = new MTGRewardVideoHandler(placement.adUnitId);
			handler.setRewardVideoListener(this);
			handlers.add(handler);
		}

		initialized = true;
		loadFirst();
	}

	/**
	 * 加载的是第一个 handler
	 */
	private synchronized void loadFirst() {
		// Restarting from the first handler also clears the wrap-around count used in
		// onVideoLoadFail.
		currentIndex = 0;
		failCount = 0;
		Log.d(getTag(),"loadFirst:" + currentIndex);
		MTGRewardVideoHandler handler = currentHandler();
		if (handler != null) {
			handler.load();
		}
	}

	/**
	 * 加载的是下一个 handler
	 */
	private synchronized int loadNext() {
		// The index wraps around the handler list. With 3 handlers it goes 1, 2, then back to 0,
		// and with one handler it stays at 0.
		currentIndex = (currentIndex + 1) % handlers.size();
		Log.d(getTag(),"loadNext:" + currentIndex);
		MTGRewardVideoHandler handler = currentHandler();
		if (handler != null) {
			handler.load();
		}
		return currentIndex;
	}

	@Override
	public void show(Activity activity) throws IllegalStateException{
		super.show(activity);
		MTGRewardVideoHandler handler = currentHandler();
		if (handler != null) {
			handler.show("1");
		}
	}

	@Override
	public boolean isReady() {
		MTGRewardVideoHandler handler = currentHandler();
		if (handler != null) {
			return handler.isReady();
		}
		return false;
	}

	@Override
	public void onVideoLoadSuccess(String placementId) {
		Log.d(getTag(),"onVideoLoadSuccess:" + placementId + " currentIndex:" + currentIndex);
		if (listener != null) {
			listener.onAdLoaded(this, placementId);
		}
	}

	@Override
	public void onLoadSuccess(String placementId) {
		Log.d(getTag(),"onLoadSuccess:" + placementId + " currentIndex:" + currentIndex);
		// This points currentIndex at the handler whose id loaded, so that isReady and show use
		// it. An id that matches no source leaves the index unchanged.
		selectPlacement(placementId);
	}

	@Override
	public void onVideoLoadFail(String message) {
		Log.d(getTag(),"onVideoLoadFail:" + message + " currentIndex:" + currentIndex);
		if (listener != null) {
			listener.onAdError(this, placement.adUnitId, message);
		}

		/**
		 * 失败的时候预加载下一个
		 */
		if (failCount < 2) {
			if (loadNext() == 0) {
				failCount++;
			}
		}
	}

	/*一下是原生接口的实现*/
	@Override
	public void onVideoAdClicked(String placementId) {
		Log.d(getTag(),"onVideoAdClicked:" + placementId + " currentIndex:" + currentIndex);
	}

	@Override
	public void onAdShow() {
		Log.d(getTag(),"onAdShow:" + placement.adUnitId + " currentIndex:" + currentIndex);
		if (listener != null) {
			listener.onAdStart(this, placement.adUnitId);
		}
	}

	@Override
	public void onAdClose(boolean complete, String rewardName, float rewardAmount) {
		Log.d(getTag(),"onAdClose:complete=" + complete + "rewardname=" + rewardName + " rewardAmount=" + rewardAmount + " placement=" + placement.adUnitId + " currentIndex:" + currentIndex);
		if (listener != null) {
			if (complete) {
				listener.onAdRewarded(this, placement.adUnitId);
			} else {
				listener.onAdClose(this, placement.adUnitId);
			}
		}
		// After any close, loading restarts from the first handler.
		loadFirst();
	}

	@Override
	public void onShowFail(String message) {
		Log.d(getTag(),"onShowFail:" + message + " currentIndex:" + currentIndex);
	}

	@Override
	public void onVideoComplete(String placementId) {
		Log.d(getTag(),"onVideoComplete:" + placementId + " currentIndex:" + currentIndex);
	}

	@Override
	public void onEndcardShow(String placementId) {
		Log.d(getTag(),"onEndcardShow:" + placementId + " currentIndex:" + currentIndex);
	}


	/* 工具 */

	private synchronized MTGRewardVideoHandler currentHandler() {
		// Before load, handlers is empty, so this returns null.
		if (currentIndex < handlers.size()) {
			return handlers.get(currentIndex);
		} else {
			return null;
		}
	}

	private synchronized void selectPlacement(String placementId) {
		if (placement.fallbackSources == null || placement.fallbackSources.size() <= 0) {
			currentIndex = 0;
		} else {
			for (int i = 0; i < placement.fallbackSources.size(); i ++) {
				if (placement.fallbackSources.get(i).equals(placementId)) {
					currentIndex = i;
					break;
				}
			}
		}
	}
}
