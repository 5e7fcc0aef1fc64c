/*
 * Stores payment records as one JSON object per line in a file under the app's files directory,
 * and posts them to a fixed HTTP endpoint. It also posts a login carrying the account, game and
 * channel names. login must run first, because it sets the context, file path and identifiers that
 * the other methods read from static fields. Sends run on worker threads. The no-argument
 * sendJson2Server is synchronized, while mFileLock is held only while the file is read, appended
 * or trimmed, so records can be saved during an upload.
 */
package com.zk.serverSdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectManager {
	  //发送Http
	  private static String urlPath_login = "http://game-server.example:9080/SleepCurse/login";
	  //发送Http
	  private static String urlPath_buy = "http://game-server.example:9080/SleepCurse/buy";
	  //存储路径
	  private static String mFilePath = null;
      //关键参数
	  private static String mAccountId = "";
	  private static String mGameName = "";
	  private static String mChannelName = "";
      //获取网络是否可用
	  private static Context mContext = null;
	  //存储文件的锁，发送时只在读写文件时持有
	  private static final Object mFileLock = new Object();
	  
    /**
     * @param accountId 玩家账号
     * @param gameName 游戏名称 
     * @param channelName 渠道名称
     */
	public static void login(Context context, String accountId, String gameName, String channelName) {
		// isNetworkAvailable dereferences mContext, so calling the String overload of
		// sendJson2Server before login throws NullPointerException.
		mContext = context.getApplicationContext();
		mFilePath = new File(context.getFilesDir(), "PayData.json").getPath();
		mAccountId = accountId;
		mGameName = gameName;
		mChannelName = channelName;
		//是否连接网络
		if (isNetworkAvailable()) {
			//连接服务器，登陆
			new MyThreadLogin().start();
		}
	}
	
	/**
	 * The response code is read but not checked, and any failure only prints a stack trace.
	 */
	public static void loadConnServer() {
		JSONObject jsonLoad = new JSONObject();
		try {
			jsonLoad.put("roleId", mAccountId);
			jsonLoad.put("gameName", mGameName);
			jsonLoad.put("channelName", mChannelName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		HttpURLConnection conn = null;
		
		try {
			// 创建连接  
            URL url = new URL(urlPath_login);  
            // 创建Http链接
            conn = (HttpURLConnection) url.openConnection();  
            // 参数转换为JSON，格式UTF-8
            byte[] requestStringBytes = jsonLoad.toString().getBytes("utf-8");  
            conn.setRequestProperty("Content-length", "" + requestStringBytes.length);  
            conn.setRequestProperty("Content-Type", "application/octet-stream");  
            conn.setDoInput(true);  
            conn.setDoOutput(true);  
            conn.setUseCaches(false);    
            conn.setRequestMethod("POST"); 
            conn.connect();
            OutputStream outputStream = conn.getOutputStream();  
            outputStream.write(requestStringBytes);  
            outputStream.close();  
            // 获取服务器返回的响应http response code
            conn.getResponseCode();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			//停止http链接
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
	
	/**
	 * When there is no connected network, sending is skipped, but records stay in the file for a
	 * later attempt.
	 */
	private static boolean isNetworkAvailable() {
		ConnectivityManager con = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = con.getActiveNetworkInfo();
		return mNetworkInfo != null && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
	}
	
	/**
	 * The record is written before the network check, so a record saved offline is posted by a
	 * later send, such as the one MyThreadLogin makes after the next login.
	 */
	public static void sendJson2Server(String jsonString) {
		//保存到应用私有目录
		savePayFile(jsonString);
		//是否连接网络
		if (isNetworkAvailable()) {
			//连接服务器，发送支付信息
			new MyThreadBuy().start();
		}
	}
	
	/**
	 * The method is class-synchronized, so concurrent MyThreadBuy threads upload one after another
	 * rather than posting the same file twice at once.
	 */
	public static synchronized void sendJson2Server() {
		//判断文件是否存在，不存在不发送
		File file = new File(mFilePath);
		if(file.exists()){
			//连接服务器
			HttpURLConnection conn = null; 
			try	{
	            // 创建连接  
	            URL url = new URL(urlPath_buy);  
	            // 创建Http链接
	            conn = (HttpURLConnection) url.openConnection();
	            // 参数转换为JSON，格式UTF-8
	            byte[] requestStringBytes;
	            long sentLength;
	            // The length is taken under the same lock as the read, so sentLength covers
	            // exactly the bytes turned into the request body. Records appended afterwards lie
	            // past this offset.
	            synchronized (mFileLock) {
	            	sentLength = file.length();
	            	// The body is a JSON array with one element per parseable line. An unparseable
	            	// line is left out of the body, but it still counts inside sentLength.
	            	requestStringBytes = readPayFile().toString().getBytes("utf-8");
	            }
	            conn.setRequestProperty("Content-length", "" + requestStringBytes.length);  
	            conn.setRequestProperty("Content-Type", "application/octet-stream"); 
	            conn.setDoInput(true);  
	            conn.setDoOutput(true);  
	            conn.setUseCaches(false);    
	            conn.setRequestMethod("POST");
	            conn.connect();
	            //Send request
	            //发送JSON
	            OutputStream outputStream = conn.getOutputStream();  
	            outputStream.write(requestStringBytes);  
	            outputStream.close();  
	            // 获取服务器返回的响应http response code
	            int responseCode = conn.getResponseCode();
	            // Only a 200 reply clears records. Any other code or exception leaves the file as
	            // it was, so the same records are posted again next time.
	            if (HttpURLConnection.HTTP_OK == responseCode) {
					
					//Get Response
					//获取服务器返回的响应
					StringBuffer responseBuffer = new StringBuffer();
					BufferedReader responseReader = new BufferedReader(
										new InputStreamReader(conn.getInputStream(), "utf-8"));
					String readLine = null;
					while ((readLine=responseReader.readLine())!= null) {
						responseBuffer.append(readLine);
					}
					responseReader.close();
					System.out.println("Http Response:" + responseBuffer);
					//删除已发送的支付信息
					deletePayFile(sentLength);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				//停止http链接
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}
	
	/**
	 * Example: if 120 bytes were sent and the file now holds 150, the last 30 bytes are copied out
	 * and rewritten as the whole file. If it holds 120 or fewer bytes, the file is deleted.
	 */
	private static void deletePayFile(long sentLength) throws IOException {
		synchronized (mFileLock) {
			File file = new File(mFilePath);
			//判断发送期间是否存了新的支付信息，有则保留
			if(file.length() > sentLength){
				RandomAccessFile rest = new RandomAccessFile(file, "r");
				byte[] buf = new byte[(int) (file.length() - sentLength)];
				rest.seek(sentLength);
				rest.readFully(buf);
				rest.close();
				FileOutputStream outStream = new FileOutputStream(file);
				outStream.write(buf);
				outStream.close();
			} else if(file.exists()){
				//删除支付存储文件
				file.delete();
			}
		}
	}
	
	/**
	 * The caller holds mFileLock. An empty file yields an empty array.
	 */
	private static JSONArray readPayFile() throws IOException {
		JSONArray jsonArray = new JSONArray();
		//读取文件里的支付信息，转换为JSONArray
		FileInputStream inStream = new FileInputStream(mFilePath);
		InputStreamReader inputReader = new InputStreamReader(inStream);
		BufferedReader bufferReader = new BufferedReader(inputReader);
		String line;
		while ((line=bufferReader.readLine()) != null) {
			JSONObject json = null;
					try {
						json = new JSONObject(line);
					} catch (JSONException e) {
						e.printStackTrace();
					}
			if (json != null) {
				jsonArray.put(json);
			}
		}
		bufferReader.close();
		return jsonArray;
	}
	
	/**
	 * The newline keeps each record on its own line, which readPayFile relies on to split records.
	 * A write failure is only printed.
	 */
	private static void savePayFile(String strJsonPay) {
		synchronized (mFileLock) {
		try {
			String pStrJsonPay = strJsonPay + "\n";
			//追加模式保存,文件不存在会自动创建文件
			FileOutputStream outStream = new FileOutputStream(mFilePath, true);
			byte[] buf = pStrJsonPay.getBytes();
			outStream.write(buf);
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
	}
}
