package com.fh.util;

import java.util.HashMap;

/** 
 * 说明： 参数与结果集的通用Map，statement按列名读写
 */
@SuppressWarnings("serial")
public class PageData extends HashMap<Object, Object> {

}
