/*
 * Reads system configuration rows by forwarding each call unchanged to the shared DaoSupport under
 * a SysConfigMapper statement id and casting the result to a list of PageData.
 */
package com.fh.service.weixin.sysconfig.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.sysconfig.SysConfigManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 系统信息 
 */
@Service("sysconfigService")
public class SysConfigService implements SysConfigManager{

	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**列表
	 * @param page
	 * @throws Exception
	 */
	@Override
	public List<PageData> list(Page page) throws Exception {
		// The Page object itself is the statement parameter, so any filter values must be set on
		// it before the call.
		return (List<PageData>)dao.findForList("SysConfigMapper.datalistPage", page);

		}
	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@Override
	public List<PageData> listAll(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("SysConfigMapper.listAll", pd);
		}


}
