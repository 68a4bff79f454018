package com.fgwansdk;

import android.os.Bundle;

// Stand-in for the FGwan SDK's callback.
public interface ResultListener {

	void onFinish(Bundle data);

	void onFailture(int error_code, String msg);
}
