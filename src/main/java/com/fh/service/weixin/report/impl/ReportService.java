/*
 * Implements the report queries by passing each PageData filter unchanged to the shared DaoSupport
 * under a ReportMapper statement name and casting the returned list. It keeps no state beyond the
 * injected DAO.
 */
package com.fh.service.weixin.report.impl;

import com.fh.dao.DaoSupport;
import com.fh.service.weixin.report.ReportManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * Description： 用户数据
 *
 */
@Service("reportService")
public class ReportService implements ReportManager{

	/**
	 * Spring injects this by the bean name daoSupport, and every method here depends on it.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;


	public List<PageData> getUserInfoStats(PageData pd)throws Exception{
		// The cast is unchecked, so an element of another type fails only when a caller reads it.
		return (List<PageData>)dao.findForList("ReportMapper.getUserInfoStats", pd);
	}

	public List<PageData> getProductStats(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("ReportMapper.getProductStats", pd);
	}

	public List<PageData> getProductStatsCountSum(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("ReportMapper.getProductStatsCountSum", pd);
	}

	public List<PageData> getProductStatsNewUser(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("ReportMapper.getProductStatsNewUser", pd);
	}

	@Override
	public List<PageData> getStepStats(PageData pd) throws Exception {
		return (List<PageData>)dao.findForList("ReportMapper.getStepStats", pd);
	}

}
