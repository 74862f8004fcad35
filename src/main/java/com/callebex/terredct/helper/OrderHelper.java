/*
 * Turns an order status code into a display string by passing the matching string resource id to
 * StringUtils.resolve.
 */
package com.callebex.terredct.helper;

import com.callebex.terredct.R;
import com.callebex.terredct.utils.StringUtils;

public class OrderHelper {


    final public static  String getStatu(int statu){

        switch (statu){

            case 0:
                return  StringUtils.resolve(R.string.order_waiting) ;
            case 1:
                return  StringUtils.resolve(R.string.order_done) ;
            case 2:
                return  StringUtils.resolve(R.string.order_in_progress) ;
            case 3:
                return  StringUtils.resolve(R.string.order_suspended) ;

            // Any code outside 0 to 3, such as -1 or 4, falls back to the error string.
            default:
                return StringUtils.resolve(R.string.error);
        }
    }
}
