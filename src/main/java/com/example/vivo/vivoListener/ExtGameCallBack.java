package com.example.vivo.vivoListener;

/**
 * UnityAndroid.Exit 的回调，由 Unity 游戏实现：玩家确认退出时调用
 */
public interface ExtGameCallBack {
    void ExtGame();
}
