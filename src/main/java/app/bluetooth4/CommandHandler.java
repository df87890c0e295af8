/*
 * Small static helpers for parsing and indexing lists, plus a listener that hands each code event
 * to a static proxy call.
 */
package app.bluetooth4;

import command.CodeEvent;
import command.CodeEventListener;

import com.transsion.dalnolix.qiwo.DeviceSDKProxy;

import java.util.List;

public final class CommandHandler implements CodeEventListener {
    
    /**
     * Changes the caller's builder, then parses its whole content. Example: a builder holding "1",
     * with "f" appended and radix 16, gives "1f", which is 31.
     */
    public static int parseAppended(int radix, String appendValue, StringBuilder sb) {
        sb.append(appendValue);
        return Integer.valueOf(sb.toString(), radix);
    }
    
    public static Object getFromEnd(int idx, List list) { //根据距离列表末尾的索引获取列表中的元素
        // idx 1 returns the last element. An idx of 0, or an empty list, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - idx);
    }
    
    @Override
    public void dispatch(CodeEvent evt) {
        DeviceSDKProxy.runGetWeatherUnit(evt);
    }
}
