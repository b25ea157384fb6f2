/*
 * Implements event persistence by mapping each method to one StepEventsMapper statement through
 * the shared DaoSupport. The caller's PageData, Page or id array is passed along unchanged. Writes
 * use save, update or delete, and reads use findForObject for one row or findForList for many.
 * Several methods are not declared on StepEventsManager, so callers need the concrete class to
 * reach them.
 */
package com.fh.service.weixin.stepevents.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.stepevents.StepEventsManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * 说明： 赛事列表
 */
@Service("stepeventsService")
public class StepEventsService implements StepEventsManager{

	/**
	 * Spring injects this by the bean name daoSupport. It is the class's only state.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception{
		dao.save("StepEventsMapper.save", pd);
	}
	
	/**删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("StepEventsMapper.delete", pd);
	}
	
	/**修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("StepEventsMapper.edit", pd);
	}

	/**更新报名人数
	 * @param pd
	 * @throws Exception
	 */
	public void updateEnrollment(PageData pd)throws Exception{
		// Goes through dao.update like edit, but under its own statement name, so what it writes
		// is set by StepEventsMapper.updateEnrollment alone.
		dao.update("StepEventsMapper.updateEnrollment", pd);
	}

	/**更新通过人数
	 * @param pd
	 * @throws Exception
	 */
	public void updatePASSEDCOUNT(PageData pd)throws Exception{
		// Not declared on StepEventsManager, so it is reachable only through a StepEventsService
		// reference.
		dao.update("StepEventsMapper.updatePASSEDCOUNT", pd);
	}

	/**列表
	 * @param page
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		return (List<PageData>)dao.findForList("StepEventsMapper.datalistPage", page);
	}

	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("StepEventsMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception{
		// Casting null to PageData succeeds, so a null result reaches the caller, who must handle
		// a missing row.
		return (PageData)dao.findForObject("StepEventsMapper.findById", pd);
	}

	public PageData findByEventId(PageData pd)throws Exception{
		return (PageData)dao.findForObject("StepEventsMapper.findByEventId", pd);
	}

	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		// The whole id array goes to one statement, not one delete call per id.
		dao.delete("StepEventsMapper.deleteAll", ArrayDATA_IDS);
	}


	public List<PageData> getOnGoingEvents(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("StepEventsMapper.getOnGoingEvents", pd);
	}

	public List<PageData> getOnGoingEventIds(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("StepEventsMapper.getOnGoingEventIds", pd);
	}

	public List<PageData> getHistoryEvents(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("StepEventsMapper.getHistoryEvents", pd);
	}

}
