/*
 * Implements system-parameter storage by forwarding each PageData, Page or id array to one
 * SysCodeMapper statement through the shared DaoSupport. Besides the basic create, edit, list and
 * delete calls, it reads and writes single rule and setting rows. The single-row readers cast
 * findForObject results to PageData, and the writers go through dao.update. getPreDayValidStep,
 * savePreDayValidStep and getRedEnvelopeFlag are not on SysCodeManager, so only a SysCodeService
 * reference reaches them.
 */
package com.fh.service.weixin.syscode.impl;

import com.fh.dao.DaoSupport;
import com.fh.entity.Page;
import com.fh.service.weixin.syscode.SysCodeManager;
import com.fh.util.PageData;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * Description： 系统参数
 *
 */
@Service("syscodeService")
public class SysCodeService implements SysCodeManager{

	/**
	 * Spring injects this by the bean name daoSupport. The class holds no other state.
	 */
	@Resource(name = "daoSupport")
	private DaoSupport dao;
	
	/**新增
	 * @param pd
	 * @throws Exception
	 */
	public void save(PageData pd)throws Exception{
		dao.save("SysCodeMapper.save", pd);
	}
	
	/**删除
	 * @param pd
	 * @throws Exception
	 */
	public void delete(PageData pd)throws Exception{
		dao.delete("SysCodeMapper.delete", pd);
	}
	
	/**修改
	 * @param pd
	 * @throws Exception
	 */
	public void edit(PageData pd)throws Exception{
		dao.update("SysCodeMapper.edit", pd);
	}
	
	/**列表
	 * @param page
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> list(Page page)throws Exception{
		return (List<PageData>)dao.findForList("SysCodeMapper.datalistPage", page);
	}

	/**列表(全部)
	 * @param pd
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<PageData> listAll(PageData pd)throws Exception{
		return (List<PageData>)dao.findForList("SysCodeMapper.listAll", pd);
	}
	
	/**通过id获取数据
	 * @param pd
	 * @throws Exception
	 */
	public PageData findById(PageData pd)throws Exception{
		return (PageData)dao.findForObject("SysCodeMapper.findById", pd);
	}

	
	/**批量删除
	 * @param ArrayDATA_IDS
	 * @throws Exception
	 */
	public void deleteAll(String[] ArrayDATA_IDS)throws Exception{
		dao.delete("SysCodeMapper.deleteAll", ArrayDATA_IDS);
	}


	public List<PageData> getRule(PageData pd)throws Exception{
		// Unlike the other rule readers, this one returns a list and so can yield several rows.
		// The unchecked cast defers any element type error to the caller.
		return (List<PageData>)dao.findForList("SysCodeMapper.getRule", pd);
	}

    @Override
    public PageData getAccessToken(PageData pageData) throws Exception {
		// A null result from the DAO is returned as null, since casting null to PageData succeeds.
		return (PageData)dao.findForObject("SysCodeMapper.getAccessToken", pageData);
    }

    @Override
    public void saveAccessToken(PageData accessTokenMap) throws Exception{
		// Writes through dao.update rather than dao.save, like edit, but under its own statement
		// name.
		dao.update("SysCodeMapper.saveAccessToken", accessTokenMap);
    }

    @Override
    public PageData getStepsRule(PageData pd) throws Exception {
        return (PageData)dao.findForObject("SysCodeMapper.getStepsRule", pd);
    }

	@Override
	public PageData getStepGivenRule(PageData pd)throws Exception{
		return (PageData)dao.findForObject("SysCodeMapper.getStepGivenRule", pd);
	}

	public PageData getPreDayValidStep(PageData pd)throws Exception{
		return (PageData)dao.findForObject("SysCodeMapper.getPreDayValidStep", pd);
	}

	public void savePreDayValidStep(PageData pd)throws Exception{
		// Also written with dao.update, so it follows the same path as saveAccessToken.
		dao.update("SysCodeMapper.savePreDayValidStep", pd);
	}

	public PageData getRedEnvelopeFlag(PageData pd)throws Exception{
		return (PageData)dao.findForObject("SysCodeMapper.getRedEnvelopeFlag", pd);
	}
}
