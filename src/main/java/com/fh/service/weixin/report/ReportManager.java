/*
 * Declares five read-only report queries, each taking a PageData of filter values and returning
 * result rows as a list of PageData maps.
 */
package com.fh.service.weixin.report;

import com.fh.util.PageData;

import java.util.List;

/** 
 * Description： 用户数据
 *  
 */
public interface ReportManager{

	List<PageData> getUserInfoStats(PageData pd)throws Exception;
	
	List<PageData> getProductStats(PageData pd)throws Exception;

	List<PageData> getProductStatsCountSum(PageData pd)throws Exception;

	List<PageData> getProductStatsNewUser(PageData pd)throws Exception;

	List<PageData> getStepStats(PageData pd)throws Exception;
	
}
