package com.fh.service.weixin.sysconfig;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/**
 * 说明：系统信息 管理
 */
public interface SysConfigManager {

	/**列表
	 * @param page
	 * @throws Exception
	 */
	public List<PageData> list(Page page)throws Exception;
	
	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	public List<PageData> listAll(PageData pd)throws Exception;
	
	
}
