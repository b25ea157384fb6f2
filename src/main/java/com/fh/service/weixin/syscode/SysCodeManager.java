package com.fh.service.weixin.syscode;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/** 
 * Description： 系统参数接口
 */
public interface SysCodeManager{

	/**保存
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception;
	
	/**删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception;
	
	/**修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception;
	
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
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception;
	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception;

	/**
	 * 获取兑换比例
	 * @param pd
	 * @throws Exception
	 */
	List<PageData> getRule(PageData pd)throws Exception;

    /**
     * Callers read the stored access token here and write a new one back through saveAccessToken.
     */
    PageData getAccessToken(PageData pd)throws Exception;

	void saveAccessToken(PageData pd)throws Exception;

	/**
	 * getStepsRule returns a single PageData, while getRule above returns a list of rows.
	 */
	PageData getStepsRule(PageData pd)throws Exception;

	/**
	 * getStepGivenRule returns one row or null when nothing matches.
	 */
	PageData getStepGivenRule(PageData pd)throws Exception;

	
}
