/*
 * Passes Chartboost events to Unity by formatting a code and text as
 * chartbosst@code:<code>#data:<text> and delivering it to the AndroidToUnity method of the
 * [GameManager] object; code 5 with Default gives chartbosst@code:5#data:Default.
 */
package com.dradavo.chartboostsdk;

import com.unity3d.player.UnityPlayer;

/**
 * @Description Unity消息发送
 */
public class UnityMessageTools {
	/** ---------------------方法----------------------------*/
	/** * 发送ChartBoost消息给Unity  * @param meesage  * @param code   */
   public static void SendChartBoostMessage(String meesage,int code){
       SendMessageToUnity("chartbosst@code:" + code + "#data:" + meesage);
   }
      
      /** ---------------------逻辑----------------------------*/
   /** * 发送消息给Unity 
    * @param content   */
   public static void SendMessageToUnity(String content){
     UnityPlayer.UnitySendMessage("[GameManager]", "AndroidToUnity", content);
   }
}
