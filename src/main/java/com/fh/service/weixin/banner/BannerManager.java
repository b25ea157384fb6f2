package com.fh.service.weixin.banner;

import com.fh.entity.Page;
import com.fh.util.PageData;

import java.util.List;

/** 
 * 说明： 轮播图接口
 */
public interface BannerManager{

	/**新增
	 * @throws Exception 
	 */
	public void save(PageData pd)throws Exception;
	
	/**删除
	 * @throws Exception 
	 */
	public void delete(PageData pd)throws Exception;
	
	/**修改
	 * @throws Exception 
	 */
	public void edit(PageData pd)throws Exception;
	
	/**列表
	 * @throws Exception 
	 */
	public List<PageData> list(Page page)throws Exception;
	
	/**列表(全部)
	 * @throws Exception 
	 */
	public List<PageData> listAll(PageData pd)throws Exception;
	
	/**通过id获取数据
	 * @throws Exception 
	 */
	public PageData findById(PageData pd)throws Exception;
	
	/**批量删除
	 * @throws Exception 
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception;
	
	/**
	 * Returns one row, unlike listAll, so callers get a single PageData rather than a list.
	 */
	public PageData findBanner(PageData pd)throws Exception;
	
}
