// Stand-in for the ad SDK's event kinds (an ad service, not rebuilt): the four that the plug-in names.
package com.lygame.wrapper.interfaces;

public enum LySdkEvent {
    EVENT_INIT_RESULT,
    EVENT_LOGIN,
    EVENT_GET_GAME_RECORD,
    EVENT_INSTALLED
}
