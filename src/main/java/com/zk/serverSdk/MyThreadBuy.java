/*
 * Uploads the saved payment records on its own thread.
 */
package com.zk.serverSdk;

/**
 * 发送支付信息到服务器的线程
 */
class MyThreadBuy extends Thread {
		public void run() {
			//开始连接服务器，发送支付信息，并清空存储支付信息的文件
			ConnectManager.sendJson2Server();
		}
	}// MyThreadBuy
