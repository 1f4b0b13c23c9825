/*
 * Timer task that ends a pending read of a ServerConnection by shutting down its socket input; any
 * exception is swallowed.
 */
package net.garrobex;

import java.util.TimerTask;

//超时计时器类
final class ReadTimeoutTask extends TimerTask
{
    final ServerConnection connection;

    ReadTimeoutTask(ServerConnection serverconnection)
    {
        super();
        connection = serverconnection;
    }

    @Override
    public final void run()
    {
        try
        {
            connection.socket.shutdownInput();
            //超时时，把服务器连接输入流关闭，捕获后在sendRequest方法里关闭其它资源
        }catch(Exception e){
        	
        }
        
    }
    
    
}
